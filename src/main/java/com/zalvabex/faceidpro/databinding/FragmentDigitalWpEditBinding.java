/*
 * Wraps one inflated fragment_digital_wp_edit layout in an object that holds a typed reference to
 * each of its 43 id-bearing views, plus the LinearLayout root. Callers reach it through inflate,
 * which inflates the layout and hands the result to bind, or through bind directly on a view tree
 * they already have. bind looks up every id in a fixed order and builds the object only when all
 * of them are found. The first absent id ends the lookup and is reported in a
 * NullPointerException. Once built, every field is final and keeps pointing at the same view
 * instances for the life of the binding.
 */
package com.zalvabex.faceidpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvabex.faceidpro.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class FragmentDigitalWpEditBinding implements ViewBinding {
  /**
   * This is the very view passed to bind, cast to LinearLayout, not a child looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBgPicker;

  @NonNull
  public final ImageView btnColorTxtPicker;

  @NonNull
  public final ShapeableImageView btnPreview;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final FrameLayout framellPosition;

  /**
   * Tabs 1 to 6 each have an image, an indicator image and a txtTab text view; the three are
   * separate views with separate ids and are looked up independently.
   */
  @NonNull
  public final ImageView imgTab1;

  @NonNull
  public final ImageView imgTab1Indicator;

  @NonNull
  public final ImageView imgTab2;

  @NonNull
  public final ImageView imgTab2Indicator;

  @NonNull
  public final ImageView imgTab3;

  @NonNull
  public final ImageView imgTab3Indicator;

  @NonNull
  public final ImageView imgTab4;

  @NonNull
  public final ImageView imgTab4Indicator;

  @NonNull
  public final ImageView imgTab5;

  @NonNull
  public final ImageView imgTab5Indicator;

  @NonNull
  public final ImageView imgTab6;

  @NonNull
  public final ImageView imgTab6Indicator;

  /**
   * The seven RecyclerView fields are bare references; no adapter or layout manager is set on them
   * here.
   */
  @NonNull
  public final RecyclerView lstBgColor;

  @NonNull
  public final RecyclerView lstBgImage;

  @NonNull
  public final RecyclerView lstEmoji;

  @NonNull
  public final RecyclerView lstFontStyle;

  @NonNull
  public final RecyclerView lstPosition;

  @NonNull
  public final RecyclerView lstTextColor;

  @NonNull
  public final RecyclerView lstThemes;

  @NonNull
  public final LinearLayout lytBgColours;

  @NonNull
  public final LinearLayout lytColourTab;

  @NonNull
  public final LinearLayout lytEmojiTab;

  @NonNull
  public final LinearLayout lytFontStyleTab;

  /**
   * A FrameLayout found below the root, distinct from rootView, which is a LinearLayout.
   */
  @NonNull
  public final FrameLayout lytRootFrame;

  @NonNull
  public final LinearLayout lytTabPosition;

  @NonNull
  public final LinearLayout lytThemeTab;

  @NonNull
  public final LinearLayout lytTxtColorTab;

  @NonNull
  public final LinearLayout lytTxtColours;

  /**
   * The view with this id must be a MaterialToolbar or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtTab1;

  @NonNull
  public final TextView txtTab2;

  @NonNull
  public final TextView txtTab3;

  @NonNull
  public final TextView txtTab4;

  @NonNull
  public final TextView txtTab5;

  @NonNull
  public final TextView txtTab6;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView wallpaper;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor stores the references without further checks.
   */
  private FragmentDigitalWpEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnBgPicker, @NonNull ImageView btnColorTxtPicker,
      @NonNull ShapeableImageView btnPreview, @NonNull ImageView btnSave,
      @NonNull FrameLayout framellPosition, @NonNull ImageView imgTab1,
      @NonNull ImageView imgTab1Indicator, @NonNull ImageView imgTab2,
      @NonNull ImageView imgTab2Indicator, @NonNull ImageView imgTab3,
      @NonNull ImageView imgTab3Indicator, @NonNull ImageView imgTab4,
      @NonNull ImageView imgTab4Indicator, @NonNull ImageView imgTab5,
      @NonNull ImageView imgTab5Indicator, @NonNull ImageView imgTab6,
      @NonNull ImageView imgTab6Indicator, @NonNull RecyclerView lstBgColor,
      @NonNull RecyclerView lstBgImage, @NonNull RecyclerView lstEmoji,
      @NonNull RecyclerView lstFontStyle, @NonNull RecyclerView lstPosition,
      @NonNull RecyclerView lstTextColor, @NonNull RecyclerView lstThemes,
      @NonNull LinearLayout lytBgColours, @NonNull LinearLayout lytColourTab,
      @NonNull LinearLayout lytEmojiTab, @NonNull LinearLayout lytFontStyleTab,
      @NonNull FrameLayout lytRootFrame, @NonNull LinearLayout lytTabPosition,
      @NonNull LinearLayout lytThemeTab, @NonNull LinearLayout lytTxtColorTab,
      @NonNull LinearLayout lytTxtColours, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtTab1, @NonNull TextView txtTab2, @NonNull TextView txtTab3,
      @NonNull TextView txtTab4, @NonNull TextView txtTab5, @NonNull TextView txtTab6,
      @NonNull TextView txtTitle, @NonNull ImageView wallpaper) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBgPicker = btnBgPicker;
    this.btnColorTxtPicker = btnColorTxtPicker;
    this.btnPreview = btnPreview;
    this.btnSave = btnSave;
    this.framellPosition = framellPosition;
    this.imgTab1 = imgTab1;
    this.imgTab1Indicator = imgTab1Indicator;
    this.imgTab2 = imgTab2;
    this.imgTab2Indicator = imgTab2Indicator;
    this.imgTab3 = imgTab3;
    this.imgTab3Indicator = imgTab3Indicator;
    this.imgTab4 = imgTab4;
    this.imgTab4Indicator = imgTab4Indicator;
    this.imgTab5 = imgTab5;
    this.imgTab5Indicator = imgTab5Indicator;
    this.imgTab6 = imgTab6;
    this.imgTab6Indicator = imgTab6Indicator;
    this.lstBgColor = lstBgColor;
    this.lstBgImage = lstBgImage;
    this.lstEmoji = lstEmoji;
    this.lstFontStyle = lstFontStyle;
    this.lstPosition = lstPosition;
    this.lstTextColor = lstTextColor;
    this.lstThemes = lstThemes;
    this.lytBgColours = lytBgColours;
    this.lytColourTab = lytColourTab;
    this.lytEmojiTab = lytEmojiTab;
    this.lytFontStyleTab = lytFontStyleTab;
    this.lytRootFrame = lytRootFrame;
    this.lytTabPosition = lytTabPosition;
    this.lytThemeTab = lytThemeTab;
    this.lytTxtColorTab = lytTxtColorTab;
    this.lytTxtColours = lytTxtColours;
    this.toolbar = toolbar;
    this.txtTab1 = txtTab1;
    this.txtTab2 = txtTab2;
    this.txtTab3 = txtTab3;
    this.txtTab4 = txtTab4;
    this.txtTab5 = txtTab5;
    this.txtTab6 = txtTab6;
    this.txtTitle = txtTitle;
    this.wallpaper = wallpaper;
  }

  /**
   * Returns the exact view given to bind, not a copy, so a caller can attach it or return it as
   * the fragment's content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_ attributes are not turned into LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentDigitalWpEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalWpEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the returned View is always the
    // layout's own root rather than parent, which bind requires; a non-null parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_digital_wp_edit, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers go through the same checks in bind.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout with every required id somewhere below it, or
   * this method throws instead of returning.
   */
  @NonNull
  public static FragmentDigitalWpEditBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup most recently attempted, and that id is what the error
    // path reports after a break.
    int id;
    // Each break leaves this labeled block, skipping its final return and landing on the error
    // path just after it, so reaching the return means all 43 lookups succeeded.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches; the result is cast to the declared local type.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBgPicker;
      ImageView btnBgPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnBgPicker == null) {
        // Example: if btnBack exists but btnBgPicker does not, this break fires with id equal to
        // R.id.btnBgPicker, and later ids such as btnSave are never looked up.
        break missingId;
      }

      id = R.id.btnColorTxtPicker;
      ImageView btnColorTxtPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnColorTxtPicker == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      ShapeableImageView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The resource id uses underscores (framell_position) while the field uses camel case;
      // renaming the id in the layout means changing this line too.
      id = R.id.framell_position;
      FrameLayout framellPosition = ViewBindings.findChildViewById(rootView, id);
      if (framellPosition == null) {
        break missingId;
      }

      // The tab images use ids like img_tab1, but their indicators use imgTab1Indicator, so the
      // two naming styles must be kept as they are in the layout.
      id = R.id.img_tab1;
      ImageView imgTab1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab1 == null) {
        break missingId;
      }

      id = R.id.imgTab1Indicator;
      ImageView imgTab1Indicator = ViewBindings.findChildViewById(rootView, id);
      if (imgTab1Indicator == null) {
        break missingId;
      }

      id = R.id.img_tab2;
      ImageView imgTab2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab2 == null) {
        break missingId;
      }

      id = R.id.imgTab2Indicator;
      ImageView imgTab2Indicator = ViewBindings.findChildViewById(rootView, id);
      if (imgTab2Indicator == null) {
        break missingId;
      }

      id = R.id.img_tab3;
      ImageView imgTab3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab3 == null) {
        break missingId;
      }

      id = R.id.imgTab3Indicator;
      ImageView imgTab3Indicator = ViewBindings.findChildViewById(rootView, id);
      if (imgTab3Indicator == null) {
        break missingId;
      }

      id = R.id.img_tab4;
      ImageView imgTab4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab4 == null) {
        break missingId;
      }

      id = R.id.imgTab4Indicator;
      ImageView imgTab4Indicator = ViewBindings.findChildViewById(rootView, id);
      if (imgTab4Indicator == null) {
        break missingId;
      }

      id = R.id.img_tab5;
      ImageView imgTab5 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab5 == null) {
        break missingId;
      }

      id = R.id.imgTab5Indicator;
      ImageView imgTab5Indicator = ViewBindings.findChildViewById(rootView, id);
      if (imgTab5Indicator == null) {
        break missingId;
      }

      id = R.id.img_tab6;
      ImageView imgTab6 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab6 == null) {
        break missingId;
      }

      id = R.id.imgTab6Indicator;
      ImageView imgTab6Indicator = ViewBindings.findChildViewById(rootView, id);
      if (imgTab6Indicator == null) {
        break missingId;
      }

      id = R.id.lstBgColor;
      RecyclerView lstBgColor = ViewBindings.findChildViewById(rootView, id);
      if (lstBgColor == null) {
        break missingId;
      }

      id = R.id.lstBgImage;
      RecyclerView lstBgImage = ViewBindings.findChildViewById(rootView, id);
      if (lstBgImage == null) {
        break missingId;
      }

      id = R.id.lstEmoji;
      RecyclerView lstEmoji = ViewBindings.findChildViewById(rootView, id);
      if (lstEmoji == null) {
        break missingId;
      }

      id = R.id.lstFontStyle;
      RecyclerView lstFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (lstFontStyle == null) {
        break missingId;
      }

      id = R.id.lstPosition;
      RecyclerView lstPosition = ViewBindings.findChildViewById(rootView, id);
      if (lstPosition == null) {
        break missingId;
      }

      id = R.id.lstTextColor;
      RecyclerView lstTextColor = ViewBindings.findChildViewById(rootView, id);
      if (lstTextColor == null) {
        break missingId;
      }

      id = R.id.lstThemes;
      RecyclerView lstThemes = ViewBindings.findChildViewById(rootView, id);
      if (lstThemes == null) {
        break missingId;
      }

      id = R.id.lytBgColours;
      LinearLayout lytBgColours = ViewBindings.findChildViewById(rootView, id);
      if (lytBgColours == null) {
        break missingId;
      }

      id = R.id.lytColourTab;
      LinearLayout lytColourTab = ViewBindings.findChildViewById(rootView, id);
      if (lytColourTab == null) {
        break missingId;
      }

      id = R.id.lytEmojiTab;
      LinearLayout lytEmojiTab = ViewBindings.findChildViewById(rootView, id);
      if (lytEmojiTab == null) {
        break missingId;
      }

      id = R.id.lytFontStyleTab;
      LinearLayout lytFontStyleTab = ViewBindings.findChildViewById(rootView, id);
      if (lytFontStyleTab == null) {
        break missingId;
      }

      // lytRootFrame is looked up like any other child, so it must sit below the root, not be the
      // root itself.
      id = R.id.lytRootFrame;
      FrameLayout lytRootFrame = ViewBindings.findChildViewById(rootView, id);
      if (lytRootFrame == null) {
        break missingId;
      }

      id = R.id.lytTabPosition;
      LinearLayout lytTabPosition = ViewBindings.findChildViewById(rootView, id);
      if (lytTabPosition == null) {
        break missingId;
      }

      id = R.id.lytThemeTab;
      LinearLayout lytThemeTab = ViewBindings.findChildViewById(rootView, id);
      if (lytThemeTab == null) {
        break missingId;
      }

      id = R.id.lytTxtColorTab;
      LinearLayout lytTxtColorTab = ViewBindings.findChildViewById(rootView, id);
      if (lytTxtColorTab == null) {
        break missingId;
      }

      id = R.id.lytTxtColours;
      LinearLayout lytTxtColours = ViewBindings.findChildViewById(rootView, id);
      if (lytTxtColours == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTab1;
      TextView txtTab1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab1 == null) {
        break missingId;
      }

      id = R.id.txtTab2;
      TextView txtTab2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab2 == null) {
        break missingId;
      }

      id = R.id.txtTab3;
      TextView txtTab3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab3 == null) {
        break missingId;
      }

      id = R.id.txtTab4;
      TextView txtTab4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab4 == null) {
        break missingId;
      }

      id = R.id.txtTab5;
      TextView txtTab5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab5 == null) {
        break missingId;
      }

      id = R.id.txtTab6;
      TextView txtTab6 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab6 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last lookup; only when wallpaper is also found does control reach the return below.
      id = R.id.wallpaper;
      ImageView wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // The cast is the only type check on rootView itself, so a root of another class throws
      // ClassCastException here, after all the children were already found.
      return new FragmentDigitalWpEditBinding((LinearLayout) rootView, btnBack, btnBgPicker,
          btnColorTxtPicker, btnPreview, btnSave, framellPosition, imgTab1, imgTab1Indicator,
          imgTab2, imgTab2Indicator, imgTab3, imgTab3Indicator, imgTab4, imgTab4Indicator,
          imgTab5, imgTab5Indicator, imgTab6, imgTab6Indicator, lstBgColor, lstBgImage, lstEmoji,
          lstFontStyle, lstPosition, lstTextColor, lstThemes, lytBgColours, lytColourTab,
          lytEmojiTab, lytFontStyleTab, lytRootFrame, lytTabPosition, lytThemeTab, lytTxtColorTab,
          lytTxtColours, toolbar, txtTab1, txtTab2, txtTab3, txtTab4, txtTab5, txtTab6, txtTitle,
          wallpaper);
    }
    // getResourceName returns the full name in the form package:id/entry, for example
    // "com.zalvabex.faceidpro:id/btnBack". That name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; ids after it were never checked, so fixing one layout
    // error can expose the next one on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
