package uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.helper

/**
 * The sensor accuracy is the compass status.
 */
typealias SensorAccuracy = compass.AccuracyStatus
