/*
 * Wraps a SensorAccuracy in an ObservableField, so data-bound views refresh whenever it is set.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.helper

import androidx.databinding.ObservableField

class ObservableSensorAccuracy(sensor: SensorAccuracy) : ObservableField<SensorAccuracy>(sensor)
