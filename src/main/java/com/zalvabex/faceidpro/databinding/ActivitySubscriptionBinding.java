/*
 * Wraps the subscription screen layout: a ConstraintLayout root with twenty-nine child views, made
 * up of a close image, a medal image, three numbered sets of five feature images, six LinearLayout
 * groups and six text views. inflate turns the layout resource into views and hands the root to
 * bind. bind resolves each child by id in a fixed order and only then calls the private
 * constructor. Callers therefore get either a fully populated set of public fields or an exception
 * naming the first view that could not be found.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.faceidpro.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Three sets of five images (plain, Basic and Premium) share the numbering 1 to 5. This class
   * keeps them as separate fields with no array or mapping between same-numbered entries, so code
   * that walks a set has to name each field.
   */
  @NonNull
  public final ImageView imgFeature1;

  @NonNull
  public final ImageView imgFeature2;

  @NonNull
  public final ImageView imgFeature3;

  @NonNull
  public final ImageView imgFeature4;

  @NonNull
  public final ImageView imgFeature5;

  @NonNull
  public final ImageView imgFeatureBasic1;

  @NonNull
  public final ImageView imgFeatureBasic2;

  @NonNull
  public final ImageView imgFeatureBasic3;

  @NonNull
  public final ImageView imgFeatureBasic4;

  @NonNull
  public final ImageView imgFeatureBasic5;

  @NonNull
  public final ImageView imgFeaturePremium1;

  @NonNull
  public final ImageView imgFeaturePremium2;

  @NonNull
  public final ImageView imgFeaturePremium3;

  @NonNull
  public final ImageView imgFeaturePremium4;

  @NonNull
  public final ImageView imgFeaturePremium5;

  @NonNull
  public final ImageView imgMedal;

  /**
   * The six groups are declared as LinearLayout, so if the layout turned one of them into another
   * ViewGroup type, bind would fail with a ClassCastException where it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout llGroupAdvancedSettings;

  @NonNull
  public final LinearLayout llGroupColorEdgeLighting;

  @NonNull
  public final LinearLayout llGroupCustomizeBorder;

  @NonNull
  public final LinearLayout llGroupRemoveAds;

  @NonNull
  public final LinearLayout llGroupTitle;

  @NonNull
  public final LinearLayout llGroupVipSupport;

  /**
   * This class sets no text and no listener on the six text views; it only exposes them.
   */
  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvStartFreeTrial;

  @NonNull
  public final TextView tvStartLikeAPro;

  @NonNull
  public final TextView tvSubscriptionDescription;

  @NonNull
  public final TextView tvUnlockAllFeature;

  /**
   * Takes all thirty references, the root and then the twenty-nine children in field order, and
   * only stores them; being private, it is reached solely through bind, which passes views already
   * checked for null.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgFeature1, @NonNull ImageView imgFeature2,
      @NonNull ImageView imgFeature3, @NonNull ImageView imgFeature4, @NonNull ImageView imgFeature5,
      @NonNull ImageView imgFeatureBasic1, @NonNull ImageView imgFeatureBasic2,
      @NonNull ImageView imgFeatureBasic3, @NonNull ImageView imgFeatureBasic4,
      @NonNull ImageView imgFeatureBasic5, @NonNull ImageView imgFeaturePremium1,
      @NonNull ImageView imgFeaturePremium2, @NonNull ImageView imgFeaturePremium3,
      @NonNull ImageView imgFeaturePremium4, @NonNull ImageView imgFeaturePremium5,
      @NonNull ImageView imgMedal, @NonNull LinearLayout llGroupAdvancedSettings,
      @NonNull LinearLayout llGroupColorEdgeLighting, @NonNull LinearLayout llGroupCustomizeBorder,
      @NonNull LinearLayout llGroupRemoveAds, @NonNull LinearLayout llGroupTitle,
      @NonNull LinearLayout llGroupVipSupport, @NonNull TextView tvBasic,
      @NonNull TextView tvPremium, @NonNull TextView tvStartFreeTrial,
      @NonNull TextView tvStartLikeAPro, @NonNull TextView tvSubscriptionDescription,
      @NonNull TextView tvUnlockAllFeature) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgFeature1 = imgFeature1;
    this.imgFeature2 = imgFeature2;
    this.imgFeature3 = imgFeature3;
    this.imgFeature4 = imgFeature4;
    this.imgFeature5 = imgFeature5;
    this.imgFeatureBasic1 = imgFeatureBasic1;
    this.imgFeatureBasic2 = imgFeatureBasic2;
    this.imgFeatureBasic3 = imgFeatureBasic3;
    this.imgFeatureBasic4 = imgFeatureBasic4;
    this.imgFeatureBasic5 = imgFeatureBasic5;
    this.imgFeaturePremium1 = imgFeaturePremium1;
    this.imgFeaturePremium2 = imgFeaturePremium2;
    this.imgFeaturePremium3 = imgFeaturePremium3;
    this.imgFeaturePremium4 = imgFeaturePremium4;
    this.imgFeaturePremium5 = imgFeaturePremium5;
    this.imgMedal = imgMedal;
    this.llGroupAdvancedSettings = llGroupAdvancedSettings;
    this.llGroupColorEdgeLighting = llGroupColorEdgeLighting;
    this.llGroupCustomizeBorder = llGroupCustomizeBorder;
    this.llGroupRemoveAds = llGroupRemoveAds;
    this.llGroupTitle = llGroupTitle;
    this.llGroupVipSupport = llGroupVipSupport;
    this.tvBasic = tvBasic;
    this.tvPremium = tvPremium;
    this.tvStartFreeTrial = tvStartFreeTrial;
    this.tvStartLikeAPro = tvStartLikeAPro;
    this.tvSubscriptionDescription = tvSubscriptionDescription;
    this.tvUnlockAllFeature = tvUnlockAllFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root has no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs only the layout params here, and with attachToParent true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      // Adding happens after inflation, so bind below runs on the same root whether or not it is
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The lookups follow field declaration order, so the exception names the earliest missing
      // view in that order: with imgFeatureBasic3 and tvBasic both absent, the break fires at the
      // ninth check and reports imgFeatureBasic3.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFeature1;
      ImageView imgFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature1 == null) {
        break missingId;
      }

      id = R.id.imgFeature2;
      ImageView imgFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature2 == null) {
        break missingId;
      }

      id = R.id.imgFeature3;
      ImageView imgFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature3 == null) {
        break missingId;
      }

      id = R.id.imgFeature4;
      ImageView imgFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature4 == null) {
        break missingId;
      }

      id = R.id.imgFeature5;
      ImageView imgFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature5 == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, which is what lets the single failure path
      // after the block report the right name.
      id = R.id.imgFeatureBasic1;
      ImageView imgFeatureBasic1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureBasic1 == null) {
        break missingId;
      }

      id = R.id.imgFeatureBasic2;
      ImageView imgFeatureBasic2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureBasic2 == null) {
        break missingId;
      }

      id = R.id.imgFeatureBasic3;
      ImageView imgFeatureBasic3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureBasic3 == null) {
        break missingId;
      }

      id = R.id.imgFeatureBasic4;
      ImageView imgFeatureBasic4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureBasic4 == null) {
        break missingId;
      }

      id = R.id.imgFeatureBasic5;
      ImageView imgFeatureBasic5 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureBasic5 == null) {
        break missingId;
      }

      id = R.id.imgFeaturePremium1;
      ImageView imgFeaturePremium1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeaturePremium1 == null) {
        break missingId;
      }

      id = R.id.imgFeaturePremium2;
      ImageView imgFeaturePremium2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeaturePremium2 == null) {
        break missingId;
      }

      id = R.id.imgFeaturePremium3;
      ImageView imgFeaturePremium3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeaturePremium3 == null) {
        break missingId;
      }

      id = R.id.imgFeaturePremium4;
      ImageView imgFeaturePremium4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeaturePremium4 == null) {
        break missingId;
      }

      id = R.id.imgFeaturePremium5;
      ImageView imgFeaturePremium5 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeaturePremium5 == null) {
        break missingId;
      }

      id = R.id.imgMedal;
      ImageView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      // From here the lookups move to the LinearLayout groups and then the text views. A view with
      // the right id but a different class throws a ClassCastException at the assignment instead
      // of taking the break path, because only null triggers the break.
      id = R.id.llGroupAdvancedSettings;
      LinearLayout llGroupAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (llGroupAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.llGroupColorEdgeLighting;
      LinearLayout llGroupColorEdgeLighting = ViewBindings.findChildViewById(rootView, id);
      if (llGroupColorEdgeLighting == null) {
        break missingId;
      }

      id = R.id.llGroupCustomizeBorder;
      LinearLayout llGroupCustomizeBorder = ViewBindings.findChildViewById(rootView, id);
      if (llGroupCustomizeBorder == null) {
        break missingId;
      }

      id = R.id.llGroupRemoveAds;
      LinearLayout llGroupRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (llGroupRemoveAds == null) {
        break missingId;
      }

      id = R.id.llGroupTitle;
      LinearLayout llGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGroupTitle == null) {
        break missingId;
      }

      id = R.id.llGroupVipSupport;
      LinearLayout llGroupVipSupport = ViewBindings.findChildViewById(rootView, id);
      if (llGroupVipSupport == null) {
        break missingId;
      }

      id = R.id.tvBasic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvStartFreeTrial;
      TextView tvStartFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvStartLikeAPro;
      TextView tvStartLikeAPro = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLikeAPro == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDescription;
      TextView tvSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDescription == null) {
        break missingId;
      }

      // This is the last lookup, and passing it means all twenty-nine children were found.
      id = R.id.tvUnlockAllFeature;
      TextView tvUnlockAllFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAllFeature == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so it must be a ConstraintLayout, and its own id
      // is never checked.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, imgClose, imgFeature1,
          imgFeature2, imgFeature3, imgFeature4, imgFeature5, imgFeatureBasic1, imgFeatureBasic2,
          imgFeatureBasic3, imgFeatureBasic4, imgFeatureBasic5, imgFeaturePremium1,
          imgFeaturePremium2, imgFeaturePremium3, imgFeaturePremium4, imgFeaturePremium5, imgMedal,
          llGroupAdvancedSettings, llGroupColorEdgeLighting, llGroupCustomizeBorder,
          llGroupRemoveAds, llGroupTitle, llGroupVipSupport, tvBasic, tvPremium, tvStartFreeTrial,
          tvStartLikeAPro, tvSubscriptionDescription, tvUnlockAllFeature);
    }
    // Here id still holds the value set just before the failed lookup, and getResourceName expands
    // it to the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so bind and both inflate overloads declare no
    // throws clause and the failure surfaces wherever they are called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
