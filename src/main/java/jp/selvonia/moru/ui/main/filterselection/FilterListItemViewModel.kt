/*
 * Holds the observable state for one filter row. A background-mode subject drives the filter name
 * colour, and the filter's id picks the icon at construction. The colour subscription lives in
 * disposable, so whoever owns the model must dispose it to stop updates.
 */
package jp.selvonia.moru.ui.main.filterselection

import android.graphics.Color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import jp.selvonia.moru.R
import jp.selvonia.moru.data.Filter
import jp.selvonia.moru.data.FilterInfo
import jp.selvonia.moru.ui.main.state.BackgroundMode
import jp.selvonia.moru.util.MoruColor
import jp.selvonia.moru.util.ext.subscribe

class FilterListItemViewModel(val type: FilterInfo, val moruColor: MoruColor) {
    /**
     * Because this is a BehaviorSubject with a default, the subscription in init gets TRANSPARENT
     * at once, so filterNameColor is set during construction.
     */
    val backgroundMode: BehaviorSubject<BackgroundMode> = BehaviorSubject.createDefault(BackgroundMode.TRANSPARENT)
    var selected :ObservableBoolean = ObservableBoolean(false)
    val filterInfo = ObservableField(type)
    val resourceId = ObservableField(R.drawable.filter_icon_white)
    val filterNameColor = ObservableField(Color.WHITE)
    val disposable = CompositeDisposable()
    val filter = ObservableField<Filter>()


    init {
        // The when is used as a value and must cover every BackgroundMode, so adding a mode means
        // adding a branch here.
        backgroundMode.map { backgroundMode ->
            when (backgroundMode) {
                BackgroundMode.TRANSPARENT -> {
                    moruColor.filterNameFontColor(backgroundMode)
                }
                BackgroundMode.WHITE -> {
                    moruColor.filterNameFontColor(backgroundMode)
                }
            }
        }.subscribe(filterNameColor).addTo(disposable)

        // Ids must match exactly: "pink" gives the pink icon, while "white" or any unknown id
        // keeps the white icon.
        when(type.id){
            "blue" -> resourceId.set(R.drawable.filter_icon_blue)
            "fine" -> resourceId.set(R.drawable.filter_icon_fine)
            "pink" -> resourceId.set(R.drawable.filter_icon_pink)
            "clear" -> resourceId.set(R.drawable.filter_icon_clear)
            "white" -> resourceId.set(R.drawable.filter_icon_white)
            else->{
                resourceId.set(R.drawable.filter_icon_white)
            }
        }

    }
}
