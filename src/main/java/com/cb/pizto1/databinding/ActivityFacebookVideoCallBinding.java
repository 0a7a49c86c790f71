/*
 * Holds typed references to the views of the video call layout used in inflate, so a screen's code
 * can reach them without its own lookups. inflate inflates that layout, optionally adds it to a
 * parent, and passes the root to bind. bind finds each of the 24 required children by id, stopping
 * at the first missing one, and either constructs the binding or throws a NullPointerException
 * naming that id. The root must be a RelativeLayout, and every public field is non-null in any
 * instance that exists.
 */
package com.cb.pizto1.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.pizto1.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFacebookVideoCallBinding implements ViewBinding {
  /**
   * The root is held apart from the 24 child fields and is not looked up by id; bind receives it
   * directly and casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; bind types its lookup by
   * this class, so a plain ImageView under the same id would fail with a ClassCastException, not
   * the missing-view message.
   */
  @NonNull
  public final CircleImageView fbimguser;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final ImageView imgback2;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddNew;

  @NonNull
  public final ImageView ivAddUser2;

  @NonNull
  public final ImageView ivDecline;

  @NonNull
  public final RelativeLayout layaddnewuser;

  @NonNull
  public final RelativeLayout layadduser;

  @NonNull
  public final RelativeLayout layadduser2;

  @NonNull
  public final LinearLayout laybawah1;

  @NonNull
  public final LinearLayout laybawah2;

  @NonNull
  public final RelativeLayout layterima;

  @NonNull
  public final RelativeLayout laytolak;

  @NonNull
  public final RelativeLayout laytolak2;

  @NonNull
  public final LinearLayout layutama;

  /**
   * SurfaceView and the VideoView below are bound as ordinary views; this class starts no playback
   * and registers no surface callbacks.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtfbname;

  @NonNull
  public final TextView txtwaktu;

  @NonNull
  public final VideoView videoView;

  /**
   * Private: the only caller is bind, after it has found every argument.
   */
  private ActivityFacebookVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView fbimguser, @NonNull ImageView imageView7, @NonNull ImageView imgback,
      @NonNull ImageView imgback2, @NonNull ImageView ivAccept, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAddNew, @NonNull ImageView ivAddUser2, @NonNull ImageView ivDecline,
      @NonNull RelativeLayout layaddnewuser, @NonNull RelativeLayout layadduser,
      @NonNull RelativeLayout layadduser2, @NonNull LinearLayout laybawah1,
      @NonNull LinearLayout laybawah2, @NonNull RelativeLayout layterima,
      @NonNull RelativeLayout laytolak, @NonNull RelativeLayout laytolak2,
      @NonNull LinearLayout layutama, @NonNull SurfaceView surfaceView, @NonNull TextView textView10,
      @NonNull TextView textView9, @NonNull TextView txtfbname, @NonNull TextView txtwaktu,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.fbimguser = fbimguser;
    this.imageView7 = imageView7;
    this.imgback = imgback;
    this.imgback2 = imgback2;
    this.ivAccept = ivAccept;
    this.ivAdd = ivAdd;
    this.ivAddNew = ivAddNew;
    this.ivAddUser2 = ivAddUser2;
    this.ivDecline = ivDecline;
    this.layaddnewuser = layaddnewuser;
    this.layadduser = layadduser;
    this.layadduser2 = layadduser2;
    this.laybawah1 = laybawah1;
    this.laybawah2 = laybawah2;
    this.layterima = layterima;
    this.laytolak = laytolak;
    this.laytolak2 = laytolak2;
    this.layutama = layutama;
    this.surfaceView = surfaceView;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.txtfbname = txtfbname;
    this.txtwaktu = txtwaktu;
    this.videoView = videoView;
  }

  /**
   * Narrows ViewBinding's getRoot to RelativeLayout; the value is the view given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityFacebookVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root; with true it
    // would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_facebook_video_call, parent, false);
    // A null parent together with attachToParent true reaches addView on null and throws before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated by other means; findChildViewById searches the root's descendants,
   * so the 24 ids must sit below rootView, and rootView itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivityFacebookVideoCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor call and landing on
    // the throw with id set to the missing view. For example, if ivDecline is absent after eight
    // successful lookups, the message names ivDecline and the eight found views are dropped.
    missingId: {
      id = R.id.fbimguser;
      CircleImageView fbimguser = ViewBindings.findChildViewById(rootView, id);
      if (fbimguser == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.imgback2;
      ImageView imgback2 = ViewBindings.findChildViewById(rootView, id);
      if (imgback2 == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddNew;
      ImageView ivAddNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNew == null) {
        break missingId;
      }

      id = R.id.ivAddUser2;
      ImageView ivAddUser2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddUser2 == null) {
        break missingId;
      }

      id = R.id.ivDecline;
      ImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
        break missingId;
      }

      id = R.id.layaddnewuser;
      RelativeLayout layaddnewuser = ViewBindings.findChildViewById(rootView, id);
      if (layaddnewuser == null) {
        break missingId;
      }

      id = R.id.layadduser;
      RelativeLayout layadduser = ViewBindings.findChildViewById(rootView, id);
      if (layadduser == null) {
        break missingId;
      }

      id = R.id.layadduser2;
      RelativeLayout layadduser2 = ViewBindings.findChildViewById(rootView, id);
      if (layadduser2 == null) {
        break missingId;
      }

      id = R.id.laybawah1;
      LinearLayout laybawah1 = ViewBindings.findChildViewById(rootView, id);
      if (laybawah1 == null) {
        break missingId;
      }

      id = R.id.laybawah2;
      LinearLayout laybawah2 = ViewBindings.findChildViewById(rootView, id);
      if (laybawah2 == null) {
        break missingId;
      }

      id = R.id.layterima;
      RelativeLayout layterima = ViewBindings.findChildViewById(rootView, id);
      if (layterima == null) {
        break missingId;
      }

      id = R.id.laytolak;
      RelativeLayout laytolak = ViewBindings.findChildViewById(rootView, id);
      if (laytolak == null) {
        break missingId;
      }

      id = R.id.laytolak2;
      RelativeLayout laytolak2 = ViewBindings.findChildViewById(rootView, id);
      if (laytolak2 == null) {
        break missingId;
      }

      id = R.id.layutama;
      LinearLayout layutama = ViewBindings.findChildViewById(rootView, id);
      if (layutama == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txtfbname;
      TextView txtfbname = ViewBindings.findChildViewById(rootView, id);
      if (txtfbname == null) {
        break missingId;
      }

      // Lookup order follows the field list, so when several views are missing the earliest one
      // here is reported; txtwaktu is reported only if every view before it exists.
      id = R.id.txtwaktu;
      TextView txtwaktu = ViewBindings.findChildViewById(rootView, id);
      if (txtwaktu == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since many share the ImageView,
      // RelativeLayout or TextView type, swapping two of them would still compile and bind the
      // wrong views.
      return new ActivityFacebookVideoCallBinding((RelativeLayout) rootView, fbimguser, imageView7,
          imgback, imgback2, ivAccept, ivAdd, ivAddNew, ivAddUser2, ivDecline, layaddnewuser,
          layadduser, layadduser2, laybawah1, laybawah2, layterima, laytolak, laytolak2, layutama,
          surfaceView, textView10, textView9, txtfbname, txtwaktu, videoView);
    }
    // The id is turned into its resource name so the exception carries a readable name; a
    // NullPointerException is thrown for a missing view, in line with the non-null contract of the
    // fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
