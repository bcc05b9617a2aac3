/*
 * Supplies the shared presenter logic for topic-selection screens. When a view attaches, it loads
 * themes from the subclass's getContentThemes and forwards either the list or the error to the
 * fragment. It disposes that load when the view is dropped. It also holds the selection rules: the
 * minimum and maximum come from remote config, and the rules decide validity, which warning to
 * show and the button label text. The view is treated as a ConferenceTopicsFragment in every
 * callback here, so a view of any other type fails with a cast exception.
 */
package com.sylebex.ui.feature.onboarding.topics

import android.content.res.Resources
import com.sylebex.core.models.themeview.ContentThemeUiModel
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.contenttheme.usecase.GetContentThemesUseCase
import com.sylebex.ui.common.navigation.RxOptionals
import com.collision.R
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import javax.inject.Inject
import nucleus5.presenter.RxPresenter

abstract class ConferenceTopicsPresenter<T> : RxPresenter<T>() {

    @Inject lateinit var remoteConfigController: RemoteConfigController

    @Inject lateinit var contentThemesUseCase: GetContentThemesUseCase

    @Inject lateinit var resources: Resources

    /**
     * Starts out already disposed, so onDropView can dispose it even if no load was ever started.
     */
    private var subscription: Disposable = Disposables.disposed()

    override fun onTakeView(view: T) {
        super.onTakeView(view)
        // Each attach starts a fresh load and replaces the previous handle. The result is
        // delivered through the view stream, so it reaches the view that is attached at that time.
        subscription = getContentThemes()
            .subscribe({ contentThemes ->
                add(
                    view()
                        .compose<T>(RxOptionals.unwrapOptional<T>())
                        .subscribe(ShowContentThemesConsumer(contentThemes))
                )
            }, { throwable ->
                add(
                    view()
                        .compose<T>(RxOptionals.unwrapOptional<T>())
                        .subscribe(ShowErrorConsumer(throwable))
                )
            })
    }

    override fun onDropView() {
        // Stops any in-flight load before the base class detaches the view.
        subscription.dispose()
        super.onDropView()
    }

    abstract fun getContentThemes(): Observable<List<ContentThemeUiModel>>

    abstract fun saveContentThemes(contentThemes: List<ContentThemeUiModel>)

    fun getMaxSelection(): Int {
        return remoteConfigController.getMaxSelectionCount().toInt()
    }

    fun getMinSelection(): Int {
        return remoteConfigController.getMinSelectionCount().toInt()
    }

    /**
     * With a minimum of 3 and a maximum of 5, a count of 2 shows the minimum warning, 6 shows the
     * maximum warning, and 3 to 5 hides the warning.
     */
    fun updateSelection(selectionCount: Int) {
        add(
            view()
                .compose<T>(RxOptionals.unwrapOptional<T>())
                .subscribe { view ->
                    val fragment = view as ConferenceTopicsFragment<*>
                    if (selectionCount < getMinSelection()) {
                        fragment.showMinSelectionWarning()
                    } else if (selectionCount > getMaxSelection()) {
                        fragment.showMaxSelectionWarning()
                    } else {
                        fragment.hideWarning()
                    }
                }
        )
    }

    fun isSelectionValid(selectionCount: Int): Boolean {
        // The range includes both ends. If the configured minimum exceeds the maximum, the range
        // is empty and no count is valid.
        return selectionCount in getMinSelection()..getMaxSelection()
    }

    fun getSelectionText(selectionCount: Int): String {
        // With a minimum of 3, a count of 1 gives the too-low text with 2. With a maximum of 5, a
        // count of 7 gives the too-high text with 2. Counts from 3 to 5 give the common continue
        // label.
        return when {
            selectionCount < getMinSelection() -> {
                resources.getString(R.string.conference_topics_button_selection_too_low,
                    getMinSelection() - selectionCount)
            }
            selectionCount > getMaxSelection() -> {
                resources.getString(R.string.conference_topics_button_selection_too_high,
                    selectionCount - getMaxSelection())
            }
            else -> resources.getString(R.string.common_continue_label)
        }
    }

    /**
     * Carries the loaded list into the view subscription, so it is shown once the fragment is
     * available.
     */
    private class ShowContentThemesConsumer<T>(
        private val list: List<ContentThemeUiModel>
    ) : Consumer<T> {

        override fun accept(t: T) {
            (t as ConferenceTopicsFragment<*>).showContentThemes(list)
        }
    }

    /**
     * Carries the load error into the view subscription, so the fragment can log it once it is
     * available.
     */
    private class ShowErrorConsumer<T>(
        private val error: Throwable
    ) : Consumer<T> {

        override fun accept(t: T) {
            (t  as ConferenceTopicsFragment<*>).showError(error)
        }
    }
}
