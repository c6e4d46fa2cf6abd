/*
 * Picks the head of a list, or null when the list is empty.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.city.room

internal object FirstCityMapper : (List<CityModel>) -> CityModel? {
    override fun invoke(list: List<CityModel>) = if (list.isNotEmpty()) list[0] else null
}
