/*
 * Holds typed references to the views of the activity_detail_fake layout, so callers can use them
 * without their own lookups. Both inflate overloads inflate that layout and hand the root to bind.
 * bind looks up every required child by id in a fixed order, then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. Once an
 * instance exists every public field is non-null, and instances come only from inflate or bind.
 */
package com.cb.pizto1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.pizto1.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * bind casts the view it is given to LinearLayout once all lookups succeed, so a root of another
 * type fails with a ClassCastException rather than the missing-view message.
 */
public final class ActivityDetailFakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final CardView cvNative;

  @NonNull
  public final CardView cvStartCall;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout flNativeMax;

  @NonNull
  public final RelativeLayout iklannative;

  @NonNull
  public final ImageView ivDetail;

  /**
   * The three RadioGroup fields, lictForm, listAction and listTime, are bound like every other
   * view; this class only holds the references and reads no checked state.
   */
  @NonNull
  public final RadioGroup lictForm;

  @NonNull
  public final RadioGroup listAction;

  @NonNull
  public final RadioGroup listTime;

  @NonNull
  public final CardView llDetail;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * The RadioButton fields are looked up one by one by their own ids, not through a RadioGroup, so
   * each is a direct reference usable without walking a group's children.
   */
  @NonNull
  public final RadioButton rd1;

  @NonNull
  public final RadioButton rd10;

  @NonNull
  public final RadioButton rd30;

  @NonNull
  public final RadioButton rd300;

  @NonNull
  public final RadioButton rd60;

  @NonNull
  public final RadioButton rdVid;

  @NonNull
  public final RadioButton rdVoic;

  @NonNull
  public final RadioButton rdduo;

  @NonNull
  public final RadioButton rdfb;

  @NonNull
  public final RadioButton rdwa;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView tblstart;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores them.
   */
  private ActivityDetailFakeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull CardView cvHeader, @NonNull CardView cvNative,
      @NonNull CardView cvStartCall, @NonNull FrameLayout flAdplaceholder,
      @NonNull FrameLayout flNativeMax, @NonNull RelativeLayout iklannative,
      @NonNull ImageView ivDetail, @NonNull RadioGroup lictForm, @NonNull RadioGroup listAction,
      @NonNull RadioGroup listTime, @NonNull CardView llDetail, @NonNull LinearLayout llHeader,
      @NonNull RadioButton rd1, @NonNull RadioButton rd10, @NonNull RadioButton rd30,
      @NonNull RadioButton rd300, @NonNull RadioButton rd60, @NonNull RadioButton rdVid,
      @NonNull RadioButton rdVoic, @NonNull RadioButton rdduo, @NonNull RadioButton rdfb,
      @NonNull RadioButton rdwa, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull TextView tblstart, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.cvHeader = cvHeader;
    this.cvNative = cvNative;
    this.cvStartCall = cvStartCall;
    this.flAdplaceholder = flAdplaceholder;
    this.flNativeMax = flNativeMax;
    this.iklannative = iklannative;
    this.ivDetail = ivDetail;
    this.lictForm = lictForm;
    this.listAction = listAction;
    this.listTime = listTime;
    this.llDetail = llDetail;
    this.llHeader = llHeader;
    this.rd1 = rd1;
    this.rd10 = rd10;
    this.rd30 = rd30;
    this.rd300 = rd300;
    this.rd60 = rd60;
    this.rdVid = rdVid;
    this.rdVoic = rdVoic;
    this.rdduo = rdduo;
    this.rdfb = rdfb;
    this.rdwa = rdwa;
    this.shimmerContainer = shimmerContainer;
    this.tblstart = tblstart;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than the
   * ViewBinding interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so no parent-derived layout parameters are applied and
   * nothing is attached.
   */
  @NonNull
  public static ActivityDetailFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attach is
    // fixed at false so the inflater returns the layout's own root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_detail_fake, parent, false);
    // Precondition: attachToParent may only be true with a non-null parent, because addView is
    // then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view that is a LinearLayout with all 29 ids below it;
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static ActivityDetailFakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the return and falls through to the throw below, with id still holding the
    // id whose lookup failed.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        // Lookups stop at the first missing view: with both clHeader and toolbar absent, only
        // clHeader is reported, and views already found are discarded.
        break missingId;
      }

      id = R.id.cvHeader;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.cvNative;
      CardView cvNative = ViewBindings.findChildViewById(rootView, id);
      if (cvNative == null) {
        break missingId;
      }

      id = R.id.cvStartCall;
      CardView cvStartCall = ViewBindings.findChildViewById(rootView, id);
      if (cvStartCall == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so fl_adplaceholder becomes
      // flAdplaceholder; lict_form, list_action, list_time, rd_vid, rd_voic and shimmer_container
      // below follow the same rule.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.flNativeMax;
      FrameLayout flNativeMax = ViewBindings.findChildViewById(rootView, id);
      if (flNativeMax == null) {
        break missingId;
      }

      id = R.id.iklannative;
      RelativeLayout iklannative = ViewBindings.findChildViewById(rootView, id);
      if (iklannative == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.lict_form;
      RadioGroup lictForm = ViewBindings.findChildViewById(rootView, id);
      if (lictForm == null) {
        break missingId;
      }

      id = R.id.list_action;
      RadioGroup listAction = ViewBindings.findChildViewById(rootView, id);
      if (listAction == null) {
        break missingId;
      }

      id = R.id.list_time;
      RadioGroup listTime = ViewBindings.findChildViewById(rootView, id);
      if (listTime == null) {
        break missingId;
      }

      id = R.id.llDetail;
      CardView llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rd1;
      RadioButton rd1 = ViewBindings.findChildViewById(rootView, id);
      if (rd1 == null) {
        break missingId;
      }

      id = R.id.rd10;
      RadioButton rd10 = ViewBindings.findChildViewById(rootView, id);
      if (rd10 == null) {
        break missingId;
      }

      id = R.id.rd30;
      RadioButton rd30 = ViewBindings.findChildViewById(rootView, id);
      if (rd30 == null) {
        break missingId;
      }

      id = R.id.rd300;
      RadioButton rd300 = ViewBindings.findChildViewById(rootView, id);
      if (rd300 == null) {
        break missingId;
      }

      id = R.id.rd60;
      RadioButton rd60 = ViewBindings.findChildViewById(rootView, id);
      if (rd60 == null) {
        break missingId;
      }

      id = R.id.rd_vid;
      RadioButton rdVid = ViewBindings.findChildViewById(rootView, id);
      if (rdVid == null) {
        break missingId;
      }

      id = R.id.rd_voic;
      RadioButton rdVoic = ViewBindings.findChildViewById(rootView, id);
      if (rdVoic == null) {
        break missingId;
      }

      id = R.id.rdduo;
      RadioButton rdduo = ViewBindings.findChildViewById(rootView, id);
      if (rdduo == null) {
        break missingId;
      }

      id = R.id.rdfb;
      RadioButton rdfb = ViewBindings.findChildViewById(rootView, id);
      if (rdfb == null) {
        break missingId;
      }

      id = R.id.rdwa;
      RadioButton rdwa = ViewBindings.findChildViewById(rootView, id);
      if (rdwa == null) {
        break missingId;
      }

      // The lookup is typed by the local variable, so a view of another class under this id fails
      // with a ClassCastException at this assignment rather than with the missing-view message.
      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.tblstart;
      TextView tblstart = ViewBindings.findChildViewById(rootView, id);
      if (tblstart == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; this cast is the one check of the root's own
      // type.
      return new ActivityDetailFakeBinding((LinearLayout) rootView, clHeader, cvHeader, cvNative,
          cvStartCall, flAdplaceholder, flNativeMax, iklannative, ivDetail, lictForm, listAction,
          listTime, llDetail, llHeader, rd1, rd10, rd30, rd300, rd60, rdVid, rdVoic, rdduo, rdfb,
          rdwa, shimmerContainer, tblstart, textView6, textView7, textView8, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/cvNative, so the message names the view rather than a number; it can itself
    // throw Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
