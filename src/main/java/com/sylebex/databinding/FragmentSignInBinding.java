/*
 * Binds the sign-in screen's scrolling layout to its inputs, error labels, links, buttons and a
 * nested check-box binding. bind looks up fifteen children by ID, one after another, and stops at
 * the first that is absent, throwing with its resource name; only when all are found does it build
 * the holder. The ScrollView root is stored twice, as rootView and as scrollView. The check-box
 * child is wrapped in its own CheckBoxItemBinding, so callers reach it through a second holder.
 */
package com.sylebex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylebex.view.ButtonWithLoaderView;
import com.collision.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView bookingReferenceError;

  @NonNull
  public final EditText bookingReferenceInput;

  @NonNull
  public final LinearLayout buyYourTicketContainer;

  @NonNull
  public final TextView buyYourTicketView;

  /**
   * Same object as rootView; bind casts the root once more instead of looking it up by ID.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView emailError;

  /**
   * Filled from the emailInputView ID; the constructor parameter is called emailInput.
   */
  @NonNull
  public final EditText emailInputView;

  @NonNull
  public final TextView forgotBookingReference;

  @NonNull
  public final LinearLayout forgotBookingReferenceContainer;

  /**
   * Typed as plain View, so any widget with the loginDivider ID satisfies the lookup.
   */
  @NonNull
  public final View loginDivider;

  @NonNull
  public final LinearLayout loginFrom;

  @NonNull
  public final ButtonWithLoaderView signInButton;

  /**
   * A nested binding, not a view, built from the view found under the signInCheckbox ID.
   */
  @NonNull
  public final CheckBoxItemBinding signInCheckbox;

  @NonNull
  public final TextView support;

  @NonNull
  public final FloatingActionButton ticketFab;

  private FragmentSignInBinding(@NonNull ScrollView rootView, @NonNull TextView appVersion,
      @NonNull TextView bookingReferenceError, @NonNull EditText bookingReferenceInput,
      @NonNull LinearLayout buyYourTicketContainer, @NonNull TextView buyYourTicketView,
      @NonNull ScrollView scrollView, @NonNull TextView emailError, @NonNull EditText emailInput,
      @NonNull TextView forgotBookingReference,
      @NonNull LinearLayout forgotBookingReferenceContainer, @NonNull View loginDivider,
      @NonNull LinearLayout loginFrom, @NonNull ButtonWithLoaderView signInButton,
      @NonNull CheckBoxItemBinding signInCheckbox, @NonNull TextView support,
      @NonNull FloatingActionButton ticketFab) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.bookingReferenceError = bookingReferenceError;
    this.bookingReferenceInput = bookingReferenceInput;
    this.buyYourTicketContainer = buyYourTicketContainer;
    this.buyYourTicketView = buyYourTicketView;
    this.scrollView = scrollView;
    this.emailError = emailError;
    this.emailInputView = emailInput;
    this.forgotBookingReference = forgotBookingReference;
    this.forgotBookingReferenceContainer = forgotBookingReferenceContainer;
    this.loginDivider = loginDivider;
    this.loginFrom = loginFrom;
    this.signInButton = signInButton;
    this.signInCheckbox = signInCheckbox;
    this.support = support;
    this.ticketFab = ticketFab;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appVersion;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      // The field names drop the View suffix that these IDs carry, as with
      // bookingReferenceErrorView and bookingReferenceInputView; renaming an ID means updating the
      // matching lookup here.
      id = R.id.bookingReferenceErrorView;
      TextView bookingReferenceError = rootView.findViewById(id);
      if (bookingReferenceError == null) {
        break missingId;
      }

      id = R.id.bookingReferenceInputView;
      EditText bookingReferenceInput = rootView.findViewById(id);
      if (bookingReferenceInput == null) {
        break missingId;
      }

      id = R.id.buyYourTicketContainer;
      LinearLayout buyYourTicketContainer = rootView.findViewById(id);
      if (buyYourTicketContainer == null) {
        break missingId;
      }

      id = R.id.buyYourTicketView;
      TextView buyYourTicketView = rootView.findViewById(id);
      if (buyYourTicketView == null) {
        break missingId;
      }

      // A failed cast here throws ClassCastException before the later children are checked, so a
      // non-ScrollView root with emailErrorView missing reports the cast, not the ID.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.emailErrorView;
      TextView emailError = rootView.findViewById(id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.emailInputView;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.forgotBookingReference;
      TextView forgotBookingReference = rootView.findViewById(id);
      if (forgotBookingReference == null) {
        break missingId;
      }

      id = R.id.forgotBookingReferenceContainer;
      LinearLayout forgotBookingReferenceContainer = rootView.findViewById(id);
      if (forgotBookingReferenceContainer == null) {
        break missingId;
      }

      id = R.id.loginDivider;
      View loginDivider = rootView.findViewById(id);
      if (loginDivider == null) {
        break missingId;
      }

      id = R.id.loginFrom;
      LinearLayout loginFrom = rootView.findViewById(id);
      if (loginFrom == null) {
        break missingId;
      }

      id = R.id.signInButton;
      // ButtonWithLoaderView is the app's own class; the view with this ID must be of that type,
      // or the assignment throws ClassCastException.
      ButtonWithLoaderView signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signInCheckbox;
      // Looked up as a plain View because the holder keeps a nested binding built from it, not the
      // view itself.
      View signInCheckbox = rootView.findViewById(id);
      if (signInCheckbox == null) {
        break missingId;
      }
      // The nested bind runs before support and ticketFab are checked, so anything it raises comes
      // ahead of a report for either of those two IDs.
      CheckBoxItemBinding binding_signInCheckbox = CheckBoxItemBinding.bind(signInCheckbox);

      id = R.id.support;
      TextView support = rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      id = R.id.ticketFab;
      FloatingActionButton ticketFab = rootView.findViewById(id);
      if (ticketFab == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as scrollView, and the nested binding
      // stands in for the raw check-box view.
      return new FragmentSignInBinding((ScrollView) rootView, appVersion, bookingReferenceError,
          bookingReferenceInput, buyYourTicketContainer, buyYourTicketView, scrollView, emailError,
          emailInput, forgotBookingReference, forgotBookingReferenceContainer, loginDivider,
          loginFrom, signInButton, binding_signInCheckbox, support, ticketFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
