/*
 * Shows a dialog that lists countries with their calling codes and reports the one the user taps.
 * newInstance stores the default region in the arguments. When the dialog is created, setUpViews
 * attaches the list adapter and hands that region to CountryCodePresenter, which builds the rows
 * and calls showCountries back on the main thread. showCountries refills the list and scrolls to
 * the default region. Taps are observed only between onResume and onPause, and each one goes to
 * the listener resolved in onAttach before the dialog dismisses itself.
 */
package com.sylebex.ui.feature.onboarding.phone.countrycode

import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.DelegateAdapter
import com.sylebex.databinding.DialogCountryCodeBinding
import com.sylebex.domain.country.CountryProviderContract
import com.sylebex.ui.common.base.BaseDialogFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.collision.R
import javax.inject.Inject
import androidx.viewbinding.ViewBinding
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

@RequiresPresenter(value = CountryCodePresenter::class)
class CountryCodeDialogFragment(context: Context? = null) : BaseDialogFragment<CountryCodePresenter>() {

    @Inject
    lateinit var countryProvider: CountryProviderContract

    /**
     * Cleared in onDetach so the fragment keeps no reference to its host afterwards.
     */
    private var listener: CountrySelectionListener? = null

    private val adapter = CountryCodeAdapter()
    /**
     * The recycler is bound to this wrapper, and the item list and the click stream both go
     * through it.
     */
    private val wrapper = DelegateAdapter<CountryItem>(adapter)
    /**
     * Holds the click subscription, which is cleared in onPause and added again in onResume.
     */
    private val disposables = CompositeDisposable()

    /**
     * Both views come through createBinding, which caches what it inflates, so they share one
     * layout; if no context reached the constructor, first access needs an attached fragment.
     */
    private val countryCodeRecycler: RecyclerView by lazy { (createBinding() as DialogCountryCodeBinding).countryCodeRecycler }
    private val titleView: TextView by lazy { (createBinding() as DialogCountryCodeBinding).countryCodeTitle }

    // One that the system recreates gets no context here and inflates from its own when first asked.
    private var binding: ViewBinding? = context?.let { DialogCountryCodeBinding.inflate(LayoutInflater.from(it)) }

    override fun setBinding(binding: ViewBinding?) {
        this.binding = binding
    }

    /**
     * Reuses the binding from the constructor or setBinding; otherwise it inflates from
     * requireContext, which throws when unattached, and keeps the result.
     */
    override fun createBinding(): ViewBinding? = binding ?: DialogCountryCodeBinding.inflate(LayoutInflater.from(requireContext())).also { binding = it }

    override fun injectComponent(fragmentComponent: FragmentComponent) =
            fragmentComponent.inject(this)

    override fun setupDialog() {
        val presenterFactory = super.getPresenterFactory()

        // Injects every presenter created by the provider before handing it out
        setPresenterFactory(object : PresenterFactory<CountryCodePresenter> {
            override fun createPresenter(): CountryCodePresenter {
                val presenter = presenterFactory.createPresenter() as CountryCodePresenter
                // The presenter's lateinit countryProviderContract is read in
                // setDefaultCountryRegion, so it has to be set here before the presenter is handed
                // out.
                stateHolder.inject(presenter)
                return presenter
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs after super.onCreateDialog and calls the presenter, so the presenter must already
        // be available at this point.
        setUpViews()
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A target fragment that implements the listener is used first; otherwise the host
        // activity must implement it, and a failed cast is rethrown with a message naming the
        // activity.
        listener = targetFragment as? CountrySelectionListener
        if (listener == null) {
            try {
                val activity = this.activity!!
                Timber.d("Using parent activity (" +
                        activity.javaClass.simpleName + ") as " +
                        CountrySelectionListener::class.java.simpleName)
                listener = activity as CountrySelectionListener
            } catch (cce: ClassCastException) {
                throw ClassCastException(this.activity.toString() + " must implement " +
                        CountrySelectionListener::class.java.simpleName)
            }
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Each tap forwards the item to the listener, if one is set, and then closes the dialog.
        disposables.add(
                wrapper.allClicks()
                        .subscribe {
                            listener?.onCountrySelected(it)
                            dismiss()
                        }
        )

    }

    override fun onPause() {
        // clear, unlike dispose, leaves the container usable so the next onResume can add a new
        // subscription.
        disposables.clear()
        super.onPause()
    }

    fun showCountries(countries: List<CountryItem>, defaultCountryRegion: String) {
        titleView.setText(R.string.verify_phone_number_country_code_dialog)
        // Replaces rather than appends, so a second delivery does not duplicate rows.
        wrapper.clearItems()
        wrapper.addItems(countries)
        wrapper.notifyDataSetChanged()

        // Looks up the default region among the items the wrapper now holds; on -1, or with no
        // layout manager, the list keeps its position.
        val position = adapter.indexOfCountry(defaultCountryRegion, wrapper.getItems())
        if (position != -1) {
            countryCodeRecycler.layoutManager?.scrollToPosition(position)
        }
    }

    private fun setUpViews() {
        countryCodeRecycler.setHasFixedSize(true)
        countryCodeRecycler.adapter = wrapper
        // A missing or null argument is passed as an empty string because the presenter takes a
        // non-null String.
        presenter.setDefaultCountryRegion(arguments?.getString(ARGUMENT_DEFAULT_COUNTRY_REGION) ?: "")
    }

    companion object {
        private const val ARGUMENT_DEFAULT_COUNTRY_REGION = "arg:country_region"

        val TAG = CountryCodeDialogFragment::class.java.simpleName

        /**
         * The context lets the binding be inflated up front; countryRegion may be null and is
         * stored as given.
         */
        fun newInstance(context: Context, countryRegion: String?): CountryCodeDialogFragment {
            val dialogFragment = CountryCodeDialogFragment(context)
            val args = Bundle()
            args.putString(ARGUMENT_DEFAULT_COUNTRY_REGION, countryRegion)

            dialogFragment.setArguments(args)
            return dialogFragment
        }
    }
}
