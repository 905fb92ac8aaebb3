/*
 * Binds the product detail screen's views into fields of ProductDetailActivity and connects
 * sixteen clickable views to its handler methods. unbind undoes both. The constructor finds each
 * required view in source and casts it where the field has a narrower type, so a missing or
 * mistyped view fails at bind time instead of leaving a bad field. Each clickable view is also
 * held in a private field so unbind can detach its listener. unbind clears target last, so a
 * repeated unbind throws.
 */
package com.landeto.bkie.view.product;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.landeto.bkie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind. Its null state is what marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * Each private view field below holds one clickable view only so unbind can remove its listener.
   * Several of these views have no field on target at all.
   */
  private View view2131296906;

  private View view2131296936;

  private View view2131296942;

  private View view2131296940;

  private View view2131296941;

  private View view2131296899;

  private View view2131297140;

  private View view2131297260;

  private View view2131297264;

  private View view2131297263;

  private View view2131297261;

  private View view2131297262;

  private View view2131297259;

  private View view2131296938;

  private View view2131296910;

  private View view2131296908;

  /**
   * The handlers are called on target through anonymous listeners, so target must be final, and
   * each listener keeps the activity reachable until unbind removes it.
   */
  public ProductDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The string names the field being bound and is used only to describe the failure when the
    // view is missing or of the wrong type.
    target.collapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.ownerImageView = finder.findRequiredViewAsType(source, R.id.product_detail_owner_image, "field 'ownerImageView'", CircleImageView.class);
    target.ownerVerifiedImageView = finder.findRequiredViewAsType(source, R.id.product_detail_owner_image_tag, "field 'ownerVerifiedImageView'", ImageView.class);
    target.ownerName = finder.findRequiredViewAsType(source, R.id.product_detail_owner_name, "field 'ownerName'", TextView.class);
    target.likesTextView = finder.findRequiredViewAsType(source, R.id.product_detail_num_likes, "field 'likesTextView'", TextView.class);
    target.viewsTextView = finder.findRequiredViewAsType(source, R.id.product_detail_num_views, "field 'viewsTextView'", TextView.class);
    target.titleTextView = finder.findRequiredViewAsType(source, R.id.product_detail_title, "field 'titleTextView'", TextView.class);
    target.priceTextView = finder.findRequiredViewAsType(source, R.id.product_detail_price, "field 'priceTextView'", TextView.class);
    target.categoryTextView = finder.findRequiredViewAsType(source, R.id.product_detail_category, "field 'categoryTextView'", TextView.class);
    // The view is both stored on target and kept privately, because the field and the click
    // handler share one view.
    view = finder.findRequiredView(source, R.id.product_detail_aplazame_info_container, "field 'aplazameInfoView' and method 'onAplazameInfoContainerClick'");
    target.aplazameInfoView = view;
    view2131296906 = view;
    // The debouncing listener drops further clicks until it re-enables itself on a later
    // main-thread post, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAplazameInfoContainerClick();
      }
    });
    // This view is found without a type, so the field stays a plain View.
    target.productFeaturesView = finder.findRequiredView(source, R.id.product_detail_features_container, "field 'productFeaturesView'");
    target.translateTitleTextView = finder.findRequiredViewAsType(source, R.id.product_detail_translation_title, "field 'translateTitleTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.product_detail_translation_button, "field 'translateButton' and method 'onTranslateButtonClick'");
    // castView only checks the type for the field; the listener below is set on the same uncast
    // view.
    target.translateButton = finder.castView(view, R.id.product_detail_translation_button, "field 'translateButton'", Button.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTranslateButtonClick();
      }
    });
    target.descriptionTextView = finder.findRequiredViewAsType(source, R.id.product_detail_description, "field 'descriptionTextView'", TextView.class);
    target.moreInfoContainer = finder.findRequiredViewAsType(source, R.id.product_detail_more_info_container, "field 'moreInfoContainer'", LinearLayout.class);
    // Both container fields here are plain Views, with no cast.
    target.moreProductsContainer = finder.findRequiredView(source, R.id.more_products_container, "field 'moreProductsContainer'");
    target.adContainer = finder.findRequiredView(source, R.id.product_detail_ad_container, "field 'adContainer'");
    target.moreProductsTitleTextView = finder.findRequiredViewAsType(source, R.id.more_products_title, "field 'moreProductsTitleTextView'", TextView.class);
    target.moreProductsRecyclerView = finder.findRequiredViewAsType(source, R.id.more_products, "field 'moreProductsRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.product_stroke_void_button, "field 'markAsSoldButton' and method 'onMarkAsSoldButtonClick'");
    target.markAsSoldButton = finder.castView(view, R.id.product_stroke_void_button, "field 'markAsSoldButton'", Button.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarkAsSoldButtonClick();
      }
    });
    // This field is cast to TextView, not Button, and its click calls onReportButtonClick.
    view = finder.findRequiredView(source, R.id.product_no_stroke_void_button, "field 'noStrokeVoidButton' and method 'onReportButtonClick'");
    target.noStrokeVoidButton = finder.castView(view, R.id.product_no_stroke_void_button, "field 'noStrokeVoidButton'", TextView.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.product_secondary_bottom_solid_button, "field 'secondaryButton' and method 'onSecondaryButtonClick'");
    target.secondaryButton = finder.castView(view, R.id.product_secondary_bottom_solid_button, "field 'secondaryButton'", Button.class);
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondaryButtonClick();
      }
    });
    // The main and secondary bottom buttons each get their own field and handler, so both can be
    // shown or changed independently.
    view = finder.findRequiredView(source, R.id.product_bottom_solid_button, "field 'mainButton' and method 'onMainButtonClick'");
    target.mainButton = finder.castView(view, R.id.product_bottom_solid_button, "field 'mainButton'", Button.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainButtonClick();
      }
    });
    target.commentsPlaceholderTextView = finder.findRequiredViewAsType(source, R.id.product_detail_comments_placeholder, "field 'commentsPlaceholderTextView'", TextView.class);
    target.commentsContainer = finder.findRequiredViewAsType(source, R.id.product_detail_comments_container, "field 'commentsContainer'", LinearLayout.class);
    target.commentsProgressBar = finder.findRequiredViewAsType(source, R.id.product_detail_comments_progress_bar, "field 'commentsProgressBar'", ProgressBar.class);
    target.postCommentUserImage = finder.findRequiredViewAsType(source, R.id.row_product_post_comment_user_image, "field 'postCommentUserImage'", CircleImageView.class);
    // A click on the edit text runs the handler, in addition to whatever text input the field
    // gets.
    view = finder.findRequiredView(source, R.id.row_product_post_comment_edit_text, "field 'postCommentEditText' and method 'onProductCommentPostEditTextClick'");
    target.postCommentEditText = finder.castView(view, R.id.row_product_post_comment_edit_text, "field 'postCommentEditText'", EditText.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductCommentPostEditTextClick();
      }
    });
    // The share-bar views have no field on target, so the private field is the only reference to
    // each one, and it is needed for unbind.
    view = finder.findRequiredView(source, R.id.share_bar_facebook, "method 'onFacebookButtonClick'");
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.share_bar_whatsapp, "method 'onWhatsappButtonClick'");
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsappButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.share_bar_twitter, "method 'onTwitterButtonClick'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.share_bar_mail, "method 'onEmailButtonClick'");
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.share_bar_messenger, "method 'onFacebookMessengerButtonClick'");
    view2131297262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookMessengerButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.share_bar_app, "method 'onSelfAppButtonClick'");
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelfAppButtonClick();
      }
    });
    // The whole user info area opens the profile handler; the owner image and name inside it are
    // bound separately above.
    view = finder.findRequiredView(source, R.id.product_detail_user_info, "method 'onProfileButtonClick'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileButtonClick();
      }
    });
    // Both comment containers get their own handlers, separate from the handler on the edit text
    // inside them.
    view = finder.findRequiredView(source, R.id.product_detail_comments_main_container, "method 'onProductCommentsContainerClick'");
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductCommentsContainerClick();
      }
    });
    view = finder.findRequiredView(source, R.id.product_detail_comment_post_container, "method 'onProductCommentPostContainerClick'");
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductCommentPostContainerClick();
      }
    });
  }

  /**
   * Runs in three steps: it clears the target's view fields, then removes the listeners, then
   * clears target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // The check comes first, so a repeated call throws before touching any already-nulled view and
    // so avoids a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity stop referencing the view tree once the bindings are
    // released.
    target.collapsingToolbarLayout = null;
    target.ownerImageView = null;
    target.ownerVerifiedImageView = null;
    target.ownerName = null;
    target.likesTextView = null;
    target.viewsTextView = null;
    target.titleTextView = null;
    target.priceTextView = null;
    target.categoryTextView = null;
    target.aplazameInfoView = null;
    target.productFeaturesView = null;
    target.translateTitleTextView = null;
    target.translateButton = null;
    target.descriptionTextView = null;
    target.moreInfoContainer = null;
    target.moreProductsContainer = null;
    target.adContainer = null;
    target.moreProductsTitleTextView = null;
    target.moreProductsRecyclerView = null;
    target.markAsSoldButton = null;
    target.noStrokeVoidButton = null;
    target.secondaryButton = null;
    target.mainButton = null;
    target.commentsPlaceholderTextView = null;
    target.commentsContainer = null;
    target.commentsProgressBar = null;
    target.postCommentUserImage = null;
    target.postCommentEditText = null;

    // Removing each listener breaks the view's link back to target through the anonymous listener.
    // Nulling the field afterwards releases the view itself.
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;

    // This is cleared last, so the guard above trips only after all earlier steps have finished.
    this.target = null;
  }
}
