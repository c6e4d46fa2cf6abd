/*
 * Builds one Retrofit client per view model and hands out LiveData that the first call to each
 * getter fills from a single enqueued request. Until the reply arrives, the LiveData holds no
 * value. Both getters route their replies through the shared callback from into, which writes the
 * body, or an empty list, into the LiveData it was given.
 */
package viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import model.StickerCategory;
import model.StickerPackData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import uk.co.peldaria.qiblafinder.prayertimes.R;

/**
 * The sticker catalogue, fetched once per view model from the sticker server (the
 * sticker_base_url setting): the categories, and the packs of one category. A failed call gives
 * an empty list.
 */
public class CategoryViewModel extends AndroidViewModel {

    interface StickerApi {
        @GET("categories")
        Call<List<StickerCategory>> categories();

        @GET("categories/{id}/packs")
        Call<List<StickerPackData>> packs(@Path("id") String category);
    }

    private final StickerApi api;
    private MutableLiveData<List<StickerCategory>> categories;
    private MutableLiveData<List<StickerPackData>> packs;

    public CategoryViewModel(@NonNull Application application) {
        super(application);
        // Callbacks are delivered on the main thread through this executor, which is what lets
        // into call setValue; LiveData.setValue called from a background thread throws.
        api = new Retrofit.Builder()
                .baseUrl(application.getString(R.string.sticker_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(application))
                .build()
                .create(StickerApi.class);
    }

    public LiveData<List<StickerCategory>> getCategories() {
        // The null check makes the request run only on the first call; later calls return the same
        // LiveData, whether or not its value has arrived yet.
        if (categories == null) {
            categories = new MutableLiveData<>();
            api.categories().enqueue(into(categories));
        }
        return categories;
    }

    public LiveData<List<StickerPackData>> getPacks(String category) {
        if (packs == null) {
            packs = new MutableLiveData<>();
            api.packs(category).enqueue(into(packs));
        }
        return packs;
    }

    private static <T> Callback<List<T>> into(MutableLiveData<List<T>> data) {
        return new Callback<List<T>>() {
            @Override
            public void onResponse(@NonNull Call<List<T>> call, @NonNull Response<List<T>> response) {
                // Retrofit gives a null body for a non-2xx status, so an error reply also ends as
                // an empty list rather than null.
                data.setValue(response.body() != null ? response.body() : new ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Call<List<T>> call, @NonNull Throwable t) {
                Log.e("CategoryViewModel", "sticker catalogue call failed", t);
                data.setValue(new ArrayList<>());
            }
        };
    }
}
