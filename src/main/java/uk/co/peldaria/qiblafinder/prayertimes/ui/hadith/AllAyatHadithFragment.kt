/*
 * Shows a full list of either ayats or hadiths, chosen by the isAyat navigation argument, with a
 * daily item card above the list. onViewCreated binds the layout to the ScriptureViewModel and
 * sets the action bar title. setupAdapter then builds the adapter for the chosen kind and observes
 * its list, and observeData observes the matching daily item. A tapped list row and the daily
 * card's share button both go through shareContent, which navigates to a share screen with the
 * item's reference, Arabic text and translation.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.hadith

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.databinding.FragmentAllAyatHadithBinding
import app.util.runIfOnDestination
import res.LayoutIds
import res.StringIds
import res.ViewIds
import app.scripture.AllAyatHadithFragmentArgs
import app.scripture.AyatAdapter
import app.scripture.HadithAdapter
import app.scripture.ItemClickListener
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AyatModel
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.HadithModel
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.ScriptureViewModel

class AllAyatHadithFragment :
    Fragment(LayoutIds.fragmentAllAyatHadith) {

    companion object

    private val scriptureViewModel: ScriptureViewModel by viewModels()
    private val args: AllAyatHadithFragmentArgs by navArgs()

    private lateinit var binding: FragmentAllAyatHadithBinding
    private lateinit var ayatAdapter: AyatAdapter
    /**
     * Only one of ayatAdapter and hadithAdapter is ever assigned, depending on args.isAyat, so
     * code for the other kind must not touch its adapter.
     */
    private lateinit var hadithAdapter: HadithAdapter

    /**
     * Runs on every return to this screen and turns off the action bar home button; the cast
     * requires the host activity to be MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAllAyatHadithBinding.bind(view).apply {
            // Setting the lifecycle owner lets binding expressions that read LiveData from
            // viewModel refresh themselves; isAyat is also handed to the layout.
            lifecycleOwner = this@AllAyatHadithFragment
            viewModel = scriptureViewModel
            isAyat = args.isAyat
        }
        (activity as MainActivity).supportActionBar?.title = getString(if (args.isAyat) StringIds.allAyat else StringIds.allHadith)
        // setupAdapter assigns the lateinit adapter before it registers the list observer, because
        // that observer's callback writes into the adapter.
        setupAdapter(view)
        observeData()
    }

    /**
     * A null list is ignored. Hadiths go through filterByLanguage, while ayats arrive already
     * localized and use updateItems.
     */
    private fun updateHadithList(it: List<HadithModel>?) {
        Log.d("AllHadithFragmentLog", "onViewCreated: it:$it")
        if (it != null) {
            hadithAdapter.filterByLanguage(it)
            Log.d("AllHadithFragmentLog", "onViewCreated: list:$it")
        }
    }

    private fun observeData() {
        if (args.isAyat) {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and never write into a binding from an older view.
            scriptureViewModel.dailyAyat.observe(viewLifecycleOwner) { dailyAyat: AyatModel? ->
                bindAyat(dailyAyat)
            }
        } else {
            scriptureViewModel.dailyHadith.observe(viewLifecycleOwner) { dailyHadith: HadithModel? ->
                bindHadith(dailyHadith)
            }
        }
    }

    private fun bindAyat(dailyAyat: AyatModel?) {
        // A null daily ayat changes nothing, so the card keeps the visibility it already has.
        if (dailyAyat != null) {
            binding.dailyItem.apply {
                layoutDaily.visibility = View.VISIBLE
                textNumber.visibility = View.GONE
                label.text = getString(StringIds.ayat)
                arabic.text = dailyAyat.arabic
                content.text = dailyAyat.content
                // The reference is the sura name, a space and the ayat number, for example a name
                // followed by " 255". The same string becomes the share title here and in the list
                // click handler.
                reference.text = dailyAyat.sure_name + " " + dailyAyat.ayat_no
            }
            setShareClickListener(
                dailyAyat.sure_name + " " + dailyAyat.ayat_no,
                dailyAyat.arabic,
                dailyAyat.content
            )
        }
    }

    private fun bindHadith(dailyHadith: HadithModel?) {
        if (dailyHadith != null) {
            binding.dailyItem.apply {
                layoutDaily.visibility = View.VISIBLE
                textNumber.visibility = View.GONE
                label.text = getString(StringIds.hadith)
                arabic.text = dailyHadith.arabic
                content.text = dailyHadith.hadith
                reference.text = dailyHadith.reference
            }
            setShareClickListener(dailyHadith.reference, dailyHadith.arabic, dailyHadith.hadith)
        }
    }

    /**
     * Each call replaces the earlier listener, so sharing uses the values from the most recently
     * bound daily item.
     */
    private fun setShareClickListener(shareTitle: String?, arabic: String?, content: String?) {
        binding.dailyItem.share.setOnClickListener { view: View? ->
            onShareClicked(
                shareTitle,
                arabic,
                content,
                view
            )
        }
    }

    private fun onShareClicked(shareTitle: String?, shareArabic: String?, shareContent: String?, view: View?) {
        shareContent(shareTitle, shareArabic, shareContent)
    }

    private fun shareContent(shareTitle: String?, shareArabic: String?, shareContent: String?) {
        // Navigation only happens through runIfOnDestination, keyed to this screen's destination
        // id.
        runIfOnDestination(ViewIds.allAyatHadith) {
            navigateToShare(shareTitle, shareArabic, shareContent)
        }
    }

    private fun navigateToShare(shareTitle: String?, shareArabic: String?, shareContent: String?) {
        // The !! operators require all three values to be non-null; a null title, Arabic text or
        // content throws here. isAyat tells the share screen which kind of item it received.
        val action = AyatHadithDirections.create(
            shareTitle!!,
            shareArabic!!,
            shareContent!!,
            args.isAyat
        )
        findNavController().navigate(action)
    }

    private fun setupAdapter(view: View) {
        if (args.isAyat) {
            ayatAdapter = AyatAdapter(
                object : ItemClickListener<AyatModel> {
                    override fun onItemClick(model: AyatModel) {
                        shareContent(
                            model.sure_name + " " + model.ayat_no,
                            model.arabic,
                            model.content
                        )
                    }
                },
                LayoutInflater.from(view.context)
            )
            binding.recyclerView.adapter = ayatAdapter
            // The ayat list observes localizedAyats and replaces the adapter's items on each
            // non-null emission.
            scriptureViewModel.localizedAyats.observe(viewLifecycleOwner) { it: List<AyatModel>? ->
                updateAyatList(it)
            }
        } else {
            hadithAdapter = HadithAdapter(
                object : ItemClickListener<HadithModel> {
                    override fun onItemClick(model: HadithModel) {
                        shareContent(
                            model.reference,
                            model.arabic,
                            model.hadith
                        )
                    }
                },
                LayoutInflater.from(view.context)
            )
            binding.recyclerView.adapter = hadithAdapter
            // The hadith list observes the unfiltered hadiths, and updateHadithList leaves
            // language filtering to the adapter.
            scriptureViewModel.hadiths.observe(viewLifecycleOwner) { it: List<HadithModel>? ->
                updateHadithList(it)
            }
        }
    }

    private fun updateAyatList(it: List<AyatModel>?) {
        if (it != null) {
            ayatAdapter.updateItems(it)
        }
    }
}
