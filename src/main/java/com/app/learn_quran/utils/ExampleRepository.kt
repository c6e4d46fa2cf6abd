/*
 * Holds fixed example words in eight named groups, plus resourceMap from letter number to its
 * resource, and hands out shuffled orderings of the examples. Each ExampleModel is built from a
 * number that restarts at 1 in every group, an escaped Unicode string, a Latin-letter string and
 * an AppResources entry. shuffleAndNumber reorders and renumbers a single group, while
 * getAllExamples merges all eight groups into one shuffled list. resourceMap has keys 1 to 28
 * only, so a lookup with any other number gets null from Map.get.
 */
package com.app.learn_quran.utils

import res.AppResources
import com.app.learn_quran.model.ExampleModel

/**
 * These lists hold shared ExampleModel instances. shuffleAndNumber overwrites exampleId on those
 * same instances, so ids read from these lists change after it runs; getAllExamples numbers copies.
 */
object ExampleRepository {

    /**
     * Twelve items numbered 1 to 12; in every entry of every group the Latin-letter string is the
     * same word as the AppResources property passed beside it.
     */
    val dammaExamples = listOf(
        ExampleModel(1, "\u0646\u064f \u0630\u064f \u0631\u064f", "nuzuru", AppResources.nuzuru),
        ExampleModel(2, "\u062b\u064f \u0644\u064f \u062b\u064f", "sulusu", AppResources.sulusu),
        ExampleModel(3, "\u0633\u064f \u0628\u064f \u0644\u0650", "subuli", AppResources.subuli),
        ExampleModel(4, "\u0627\u064f \u062b\u0650 \u0631\u064e", "usire", AppResources.usire),
        ExampleModel(5, "\u0642\u064f\u062a\u0650\u0644\u064e", "gutile", AppResources.gutile),
        ExampleModel(6, "\u0638\u064f\u0644\u0650\u0645\u064e", "zulime", AppResources.zulime),
        ExampleModel(7, "\u062a\u064e\u0635\u0650\u0644\u064f", "tesilu", AppResources.tesilu),
        ExampleModel(8, "\u062d\u064e\u0633\u064f\u0646\u064e", "hasune", AppResources.hasune),
        ExampleModel(9, "\u062e\u064f\u0644\u0650\u0642\u064e", "huliga", AppResources.huliga),
        ExampleModel(10, "\u0646\u064f\u0641\u0650\u062e\u064e", "nufiha", AppResources.nufiha),
        ExampleModel(11, "\u062a\u064e\u0635\u0650\u0641\u064f", "tasifu", AppResources.tasifu),
        ExampleModel(12, "\u0635\u064f\u062d\u064f\u0641\u0650", "suhufi", AppResources.suhufi),
    )

    /**
     * Twelve items numbered 1 to 12 in list order, which holds only until shuffleAndNumber is run
     * on this list.
     */
    val kasraExamples = listOf(
        ExampleModel(1, "\u0627\u0650 \u0628\u0650 \u0644\u0650", "ibiti", AppResources.ibiti),
        ExampleModel(2, "\u0646\u064e \u0633\u0650 \u064a\u064e", "nesiye", AppResources.nesiye),
        ExampleModel(3, "\u0641\u064e \u0644\u0650 \u0645\u064e", "felime", AppResources.felime),
        ExampleModel(4, "\u0639\u064e \u0645\u0650 \u064a\u064e", "amiye", AppResources.amiye),
        ExampleModel(5, "\u0645\u064e\u0644\u0650\u0643\u0650", "meliki", AppResources.meliki),
        ExampleModel(6, "\u0633\u064e\u0641\u0650\u0647\u064e", "sefihe", AppResources.sefihe),
        ExampleModel(7, "\u0631\u064e\u0636\u0650\u064a\u064e", "radiye", AppResources.radiye),
        ExampleModel(8, "\u0645\u064e\u062b\u064e\u0644\u0650", "meseli", AppResources.meseli),
        ExampleModel(9, "\u0631\u064e\u062d\u0650\u0645\u064e", "rahime", AppResources.rahime),
        ExampleModel(10, "\u0627\u064e\u0645\u0650\u0646\u064e", "amine", AppResources.amine),
        ExampleModel(11, "\u0646\u064e\u0641\u0650\u062f\u064e", "nefide", AppResources.nefide),
        ExampleModel(12, "\u062d\u064e\u0633\u0650\u0628\u064e", "hasibe", AppResources.hasibe),
    )


    /**
     * Twelve items numbered 1 to 12; where this group sits among the others has no effect on the
     * final practice order, because getAllExamples shuffles after merging.
     */
    val fathaExamples = listOf(
        ExampleModel(1, "\u0635\u064e \u062f\u064e \u0642\u064e", "sadega", AppResources.sadega),
        ExampleModel(2, "\u0643\u064e \u062a\u064e \u0628\u064e", "ketebe", AppResources.ketebe),
        ExampleModel(3, "\u0648\u064e\u0639\u064e \u062f\u064e", "veade", AppResources.veade),
        ExampleModel(4, "\u062d\u064e \u0633\u064e \u062f\u064e", "hasede", AppResources.hasede),
        ExampleModel(5, "\u0634\u064e\u062c\u064e\u0631\u064e", "secede", AppResources.secede),
        ExampleModel(6, "\u0646\u064e\u0632\u064e\u0644\u064e", "nezele", AppResources.nezele),
        ExampleModel(7, "\u0639\u064e\u0628\u064e\u0633\u064e", "abese", AppResources.abese),
        ExampleModel(8, "\u062e\u064e\u0631\u064e\u062c\u064e", "harece", AppResources.harece),
        ExampleModel(9, "\u062e\u064e\u0644\u064e\u0642\u064e", "halega", AppResources.halega),
        ExampleModel(10, "\u063a\u064e\u0641\u064e\u0631\u064e", "gafere", AppResources.gafere),
        ExampleModel(11, "\u062c\u064e\u0639\u064e\u0644\u064e", "ceale", AppResources.ceale),
        ExampleModel(12, "\u0646\u064e\u0635\u064e\u0631\u064e", "nasara", AppResources.nasara),
    )

    /**
     * Eight items numbered 1 to 8; this and each later group have eight, which with the three
     * twelve-item groups gives 3 × 12 + 5 × 8 = 76 merged examples.
     */
    val sukunNunExamples = listOf(
        ExampleModel(1, "\u0644\u064e\u0646\u0652", "lan", AppResources.lan),
        ExampleModel(2, "\u0627\u064e\u0646\u0652", "en", AppResources.en),
        ExampleModel(3, "\u0645\u0650\u0646\u0652", "min", AppResources.min),
        ExampleModel(4, "\u0627\u0650\u0630\u064e\u0646\u0652", "izen", AppResources.izen),
        ExampleModel(5, "\u0639\u064e\u0646\u0652", "an", AppResources.an),
        ExampleModel(6, "\u0642\u064f\u0644\u0652", "gul", AppResources.gul),
        ExampleModel(7, "\u0643\u064e\u064a\u0652\u0641\u064e", "keyfe", AppResources.keyfe),
        ExampleModel(8, "\u0628\u064e\u0639\u0652\u062f\u064e", "baade", AppResources.baade),
    )

    /**
     * Eight items; since numbering restarts per group, the number 1 appears in all eight groups
     * until some renumbering runs.
     */
    val shaddaExamples = listOf(
        ExampleModel(1, "\u0627\u064e\u0646\u0651\u064e", "enna", AppResources.enna),
        ExampleModel(2, "\u062a\u064e\u0628\u0651\u064e", "tebba", AppResources.tebba),
        ExampleModel(3, "\u0631\u064e\u0628\u0651\u064e", "rabba", AppResources.rabba),
        ExampleModel(4, "\u062d\u064e\u0642\u0651\u064e", "hagga", AppResources.hagga),
        ExampleModel(5, "\u062b\u064e\u0645\u0651\u064e", "semma", AppResources.semma),
        ExampleModel(6, "\u064a\u064e\u0645\u064f\u062f\u0651\u064f", "yemuddu", AppResources.yemuddu),
        ExampleModel(7, "\u0645\u064e\u062f\u0651\u064e", "medda", AppResources.medda),
        ExampleModel(8, "\u0627\u064e\u064a\u0651\u064f\u0647\u064e", "eyyuhe", AppResources.eyyuhe),
    )

    /**
     * Eight items numbered 1 to 8, following the same four-value pattern as the other groups.
     */
    val tanwinFathExamples = listOf(
        ExampleModel(1, "\u0627\u064e\u062d\u064e\u0627\u064b", "ehalen", AppResources.ehalen),
        ExampleModel(2, "\u0627\u0650\u0630\u064b", "izan", AppResources.izan),
        ExampleModel(3, "\u0645\u064e\u0644\u062c\u064e\u0621\u064b", "melcean", AppResources.melcean),
        ExampleModel(4, "\u0645\u064e\u0631\u064e\u0636\u0627\u064b", "meradan", AppResources.meradan),
        ExampleModel(5, "\u0639\u064e\u0632\u064e\u0645\u064b\u0627", "azemen", AppResources.azemen),
        ExampleModel(6, "\u0642\u064e\u0644\u064e\u0645\u064b\u0627", "galemen", AppResources.galemen),
        ExampleModel(7, "\u0643\u064f\u062a\u064f\u0628\u064b\u0627", "kutuben", AppResources.kutuben),
        ExampleModel(8, "\u0634\u064e\u064e\u0631\u064e\u0629\u064b", "seraten", AppResources.seraten),
    )

    /**
     * Eight items numbered 1 to 8.
     */
    val tanwinKasraExamples = listOf(
        ExampleModel(1, "\u0627\u064e\u062d\u064e\u062f\u064d", "ahedin", AppResources.ahedin),
        ExampleModel(2, "\u0627\u064e\u062c\u064e\u0644\u064d", "ecelin", AppResources.ecelin),
        ExampleModel(3, "\u062d\u064e\u0633\u064e\u062f\u064d", "hasedin", AppResources.hasedin),
        ExampleModel(4, "\u0633\u064e\u0641\u064e\u0631\u064d", "seferin", AppResources.seferin),
        ExampleModel(5, "\u0642\u064e\u062f\u064e\u0631\u064d", "gadarin", AppResources.gadarin),
        ExampleModel(6, "\u0641\u0650\u0626\u064e\u0629\u064d", "fietin", AppResources.fietin),
        ExampleModel(7, "\u0644\u064e\u0647\u064e\u0628\u064d", "lehebin", AppResources.lehebin),
        ExampleModel(8, "\u062c\u064e\u0628\u064e\u0644\u064d", "cebelin", AppResources.cebelin),
    )

    /**
     * Eight items numbered 1 to 8; the last group merged by getAllExamples.
     */
    val tanwinDammaExamples = listOf(
        ExampleModel(1, "\u0627\u064e\u062d\u064e\u062f\u064c", "ehadun", AppResources.ehadun),
        ExampleModel(2, "\u0627\u064e\u0632\u064e\u0644\u064c", "ezelun", AppResources.ezelun),
        ExampleModel(3, "\u0643\u064f\u062a\u064f\u0628\u064c", "kutubun", AppResources.kutubun),
        ExampleModel(4, "\u0631\u064f\u0633\u064f\u0644\u064c", "rusulun", AppResources.rusulun),
        ExampleModel(5, "\u0627\u064e\u062c\u064e\u0644\u064c", "ecelun", AppResources.ecelun),
        ExampleModel(6, "\u0627\u064e\u0628\u064e\u062f\u064c", "ebedun", AppResources.ebedun),
        ExampleModel(7, "\u062d\u064e\u0633\u064e\u0646\u064e\u0629\u064c", "hasenetun", AppResources.hasenetun),
        ExampleModel(8, "\u062c\u064f\u0646\u064e\u0627\u062d\u064c", "cunahun", AppResources.cunahun),
    )

    // Returns a shuffled copy whose items are renumbered from 1.
    fun shuffleAndNumber(list: List<ExampleModel>) =
        list
            .toMutableList()
            .apply {
                // shuffle() draws from the default random source, so the order differs between
                // calls and cannot be replayed.
                shuffle()
                // Only the list is new; the assignment writes into the ExampleModel objects the
                // group lists still hold. Example: if the shuffle puts the kasraExamples item
                // built with 7 first, that same object now reads exampleId 1 in kasraExamples too.
                forEachIndexed { index, item ->
                    item.exampleId = index + 1
                }
            }

    // All example groups in one shuffled list, renumbered from 1.
    fun getAllExamples(): MutableList<ExampleModel> =
        ArrayList<ExampleModel>()
            .apply {
                // Appends damma, kasra and fatha (12 each), then sukun nun, shadda and the three
                // tanwin groups (8 each); the shuffle below discards this order.
                addAll(dammaExamples)
                addAll(kasraExamples)
                addAll(fathaExamples)
                addAll(sukunNunExamples)
                addAll(shaddaExamples)
                addAll(tanwinFathExamples)
                addAll(tanwinKasraExamples)
                addAll(tanwinDammaExamples)
            }
            .apply {
                // A new order on every call, with copies numbered 1 to 76, so the lists keep their
                // own ids for the harakat example pages.
                shuffle()
                // Setting a slot is not a structural change to an ArrayList, so the iterator
                // behind forEachIndexed does not throw here. Each slot gets a copy carrying its
                // new position, e.g. whatever lands at index 0 becomes exampleId 1, while the
                // original object in its group keeps the number it had.
                forEachIndexed { index, item ->
                    this[index] = item.copy(exampleId = index + 1)
                }
            }


    // Letter number (1 to 28) to its resource.
    val resourceMap = mapOf(
        1 to AppResources.letterAlif,
        2 to AppResources.letterBa,
        3 to AppResources.letterTa,
        4 to AppResources.letterTha,
        5 to AppResources.letterJim,
        6 to AppResources.letterHha,
        7 to AppResources.letterKha,
        8 to AppResources.letterDal,
        9 to AppResources.letterDhal,
        10 to AppResources.letterRa,
        11 to AppResources.letterZay,
        12 to AppResources.letterSin,
        13 to AppResources.letterShin,
        14 to AppResources.letterSad,
        15 to AppResources.letterDad,
        16 to AppResources.letterTta,
        17 to AppResources.letterZza,
        18 to AppResources.letterAyn,
        19 to AppResources.letterGhayn,
        20 to AppResources.letterFa,
        21 to AppResources.letterQaf,
        22 to AppResources.letterKaf,
        23 to AppResources.letterLam,
        24 to AppResources.letterMim,
        25 to AppResources.letterNun,
        26 to AppResources.letterHa,
        27 to AppResources.letterWaw,
        28 to AppResources.letterYa
    )

}
