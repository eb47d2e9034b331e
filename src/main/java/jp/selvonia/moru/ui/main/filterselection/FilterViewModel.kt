/*
 * Holds the filter selection state as Rx subjects and mirrors parts of it into ObservableFields
 * for data binding. The aspect type decides the background mode. The background mode, the selected
 * id and the built-in and debug filter lists are combined into a fresh list of item view models on
 * any change, and that list in turn gives the selected index. The built-in list has no default, so
 * nothing reaches the item list until a built-in list is pushed.
 */
package jp.selvonia.moru.ui.main.filterselection

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import jp.selvonia.moru.data.Filter
import jp.selvonia.moru.data.FilterInfo
import jp.selvonia.moru.service.BuiltinFilterService
import jp.selvonia.moru.ui.main.state.AspectType
import jp.selvonia.moru.ui.main.state.BackgroundMode
import jp.selvonia.moru.ui.main.state.MainState
import jp.selvonia.moru.util.ext.subscribe

@SuppressLint("CheckResult")
class FilterViewModel @Inject constructor(
    val filterListItemViewModelFactory: FilterListItemViewModelFactory,
    var builtinFilterService: BuiltinFilterService,
) {

    val builtInFilterSink: BehaviorSubject<List<Filter>> = BehaviorSubject.create()
    val aspectType: BehaviorSubject<AspectType> = BehaviorSubject.createDefault(MainState.idle().aspectType)
    val backgroundModeSink: BehaviorSubject<BackgroundMode> = BehaviorSubject.createDefault(BackgroundMode.TRANSPARENT)

    /**
     * Starts at 50, the same as the initial value of the strength field.
     */
    val strengthSink: BehaviorSubject<Int> = BehaviorSubject.createDefault(50)

    // デバッグ実装Filter
    val debugFilterListSink: BehaviorSubject<List<Filter>> = BehaviorSubject.createDefault(
        arrayListOf(
            Filter(FilterInfo("hoge", "Hoge"), "hoge_tyousei", "hogeSuperJson"),
            Filter(FilterInfo("fuga", "Fuga"), "fuga_tyousei", "fugaSuperJson")
        )
    )

    /**
     * Defaults to the id of FilterInfo.fine.
     */
    val selectedIDSink: BehaviorSubject<String> = BehaviorSubject.createDefault(FilterInfo.fine.id)

    val selectedIndex = ObservableField<Int>()

    val backgroundMode = ObservableField<BackgroundMode>(BackgroundMode.TRANSPARENT)

    /**
     * A PublishSubject, so a subscriber gets only lists built after it subscribes, not the current
     * one.
     */
    val filterItemViewModelList = PublishSubject.create<List<FilterListItemViewModel>>()

    val strength: ObservableField<Int> = ObservableField(50)

    private val disposable = CompositeDisposable()

    init {

        // Each aspect change is turned into its bottomControlBackground and pushed as the new
        // background mode, which then reaches both the backgroundMode field and the item list.
        aspectType.map { it.bottomControlBackground }.subscribe(backgroundModeSink)
        strengthSink.subscribe(strength).addTo(disposable)
        backgroundModeSink.subscribe(backgroundMode).addTo(disposable)

        // Emits only once all four sources have a value. With built-ins [A, B] and selected id
        // "fuga", the list is A, B, hoge, fuga with only fuga selected, and selectedIndex becomes
        // 3.
        Observables.combineLatest(
            backgroundModeSink,
            debugFilterListSink,
            selectedIDSink,
            builtInFilterSink,
        ) { backgroundMode, debugFilterList, id, builtInList ->
            (builtInList + debugFilterList).map {
                // Every emission builds new item view models through the factory, so state held in
                // earlier items is not carried over.
                filterListItemViewModelFactory.create(it.info).apply {
                    this.backgroundMode.onNext(backgroundMode)
                    selected.set(it.info.id == id)
                }
            }
        }.subscribe(filterItemViewModelList)

        // 今選択中のフィルターを受け取る: the item list is rebuilt on every selected id, so it alone
        // carries the selection.
        filterItemViewModelList.map { filterList ->
            // index of the last selected item, 0 if none is selected
            filterList.indexOfLast { it.selected.get() }.coerceAtLeast(0)
        }.subscribe(selectedIndex)
    }
}
