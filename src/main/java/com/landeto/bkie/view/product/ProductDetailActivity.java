/*
 * Detail screen for a Product passed serialized in the launching Intent. onCreate fills the views,
 * shows the original or translated description, lists existing comments and chooses the owner or
 * visitor buttons from isOwn. Posting a comment, toggling the translation and marking as sold
 * change only the product object held here and its views; nothing is sent back or stored. Contact,
 * report and share actions start other apps through implicit Intents.
 */
package com.landeto.bkie.view.product;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landeto.bkie.R;
import com.landeto.bkie.view.base.activity.BaseActivity;
import com.fhm.domain.models.Product;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shows the product given in the Intent under EXTRA_PRODUCT.
 */
public class ProductDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the Product. onCreate expects it to be present and dereferences the
     * product directly.
     */
    public static final String EXTRA_PRODUCT = "product";

    @BindView(R.id.collapsing_toolbar_layout) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.product_detail_owner_image) CircleImageView ownerImageView;
    @BindView(R.id.product_detail_owner_image_tag) ImageView ownerVerifiedImageView;
    @BindView(R.id.product_detail_owner_name) TextView ownerName;
    @BindView(R.id.product_detail_num_likes) TextView likesTextView;
    @BindView(R.id.product_detail_num_views) TextView viewsTextView;
    @BindView(R.id.product_detail_title) TextView titleTextView;
    @BindView(R.id.product_detail_price) TextView priceTextView;
    @BindView(R.id.product_detail_category) TextView categoryTextView;
    @BindView(R.id.product_detail_aplazame_info_container) View aplazameInfoView;
    @BindView(R.id.product_detail_features_container) View productFeaturesView;
    @BindView(R.id.product_detail_translation_title) TextView translateTitleTextView;
    @BindView(R.id.product_detail_translation_button) Button translateButton;
    @BindView(R.id.product_detail_description) TextView descriptionTextView;
    @BindView(R.id.product_detail_more_info_container) LinearLayout moreInfoContainer;
    @BindView(R.id.more_products_container) View moreProductsContainer;
    @BindView(R.id.product_detail_ad_container) View adContainer;
    @BindView(R.id.more_products_title) TextView moreProductsTitleTextView;
    @BindView(R.id.more_products) RecyclerView moreProductsRecyclerView;
    @BindView(R.id.product_stroke_void_button) Button markAsSoldButton;
    @BindView(R.id.product_no_stroke_void_button) TextView noStrokeVoidButton;
    @BindView(R.id.product_secondary_bottom_solid_button) Button secondaryButton;
    @BindView(R.id.product_bottom_solid_button) Button mainButton;
    @BindView(R.id.product_detail_comments_placeholder) TextView commentsPlaceholderTextView;
    @BindView(R.id.product_detail_comments_container) LinearLayout commentsContainer;
    @BindView(R.id.product_detail_comments_progress_bar) ProgressBar commentsProgressBar;
    @BindView(R.id.row_product_post_comment_user_image) CircleImageView postCommentUserImage;
    @BindView(R.id.row_product_post_comment_edit_text) EditText postCommentEditText;

    /**
     * Set once in onCreate; this screen changes the comment list and the sold flag inside it.
     */
    private Product product;
    /**
     * Starts false, so the original description shows first; each tap on the translate button
     * flips it.
     */
    private boolean showingTranslation;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Must follow setContentView: view binding looks up ids in the content just set, and every
        // view use below depends on it.
        initView();
        product = (Product) getIntent().getSerializableExtra(EXTRA_PRODUCT);

        collapsingToolbarLayout.setTitle(product.getTitle());
        titleTextView.setText(product.getTitle());
        // A format resource combines price and currency; shareText later reuses this displayed
        // text.
        priceTextView.setText(getString(R.string.product_price, product.getPrice(), product.getCurrency()));
        categoryTextView.setText(product.getCategory());
        showDescription();
        ownerName.setText(product.getOwnerName());
        ownerVerifiedImageView.setVisibility(product.isOwnerVerified() ? View.VISIBLE : View.GONE);
        likesTextView.setText(getString(R.string.product_likes, product.getLikes()));
        viewsTextView.setText(getString(R.string.product_views, product.getViews()));
        // Each existing comment becomes its own TextView. showComment hides the placeholder only
        // once a comment is actually shown.
        for (String comment : product.getComments()) {
            showComment(comment);
        }
        // Only the send action is consumed; other editor actions return false and keep their
        // default handling.
        postCommentEditText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) return false;
            sendComment();
            return true;
        });

        // Owners see only mark-as-sold. Visitors instead see the report, email-owner and
        // call-owner buttons.
        int ownerOnly = product.isOwn() ? View.VISIBLE : View.GONE;
        int othersOnly = product.isOwn() ? View.GONE : View.VISIBLE;
        markAsSoldButton.setVisibility(ownerOnly);
        noStrokeVoidButton.setVisibility(othersOnly);
        mainButton.setVisibility(othersOnly);
        secondaryButton.setVisibility(othersOnly);
        // Applied last, so a product that is already sold opens with the button disabled.
        showSoldState();
    }

    private void showDescription() {
        // The description and its caption both follow the flag, so they always change together.
        descriptionTextView.setText(showingTranslation ? product.getTranslatedDescription() : product.getDescription());
        translateTitleTextView.setText(showingTranslation ? R.string.product_translation_translated
                : R.string.product_translation_original);
    }

    private void showSoldState() {
        // There is no branch back: once the product is sold, the button stays disabled on this
        // screen.
        if (product.isSold()) {
            markAsSoldButton.setText(R.string.product_sold);
            markAsSoldButton.setEnabled(false);
        }
    }

    private void showComment(String comment) {
        // Comment rows are plain TextViews with default styling, appended in order to the end of
        // the container.
        TextView commentTextView = new TextView(this);
        commentTextView.setText(comment);
        commentsContainer.addView(commentTextView);
        commentsPlaceholderTextView.setVisibility(View.GONE);
    }

    private void sendComment() {
        // Whitespace is trimmed; a blank entry is ignored and the field is left as typed.
        String comment = postCommentEditText.getText().toString().trim();
        if (comment.isEmpty()) return;
        // The comment is kept only in the product object held by this screen; the field is cleared
        // after the comment is shown.
        product.getComments().add(comment);
        showComment(comment);
        postCommentEditText.setText("");
    }

    private void focusCommentField() {
        // Focus is requested before asking for the keyboard, because the input method shows it
        // only for the focused view.
        postCommentEditText.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(postCommentEditText,
                InputMethodManager.SHOW_IMPLICIT);
    }

    private String shareText() {
        // Uses the price as displayed, already joined with its currency, rather than the raw
        // product fields.
        return getString(R.string.product_share_text, product.getTitle(), priceTextView.getText());
    }

    private Intent shareIntent() {
        // Plain-text send intent; with no package set, any app that accepts it may handle it.
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText());
    }

    private void shareWith(String appPackage) {
        // Restricting the intent to one package skips the chooser. If that app is not installed,
        // startActivity throws ActivityNotFoundException, which is not caught here.
        startActivity(shareIntent().setPackage(appPackage));
    }

    private void sendEmail(String address, String subject, String text) {
        // ACTION_SENDTO with a mailto URI limits handlers to mail apps. The address goes in the
        // URI, and the subject and body go in as extras.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address))
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text));
    }

    @OnClick(R.id.product_detail_aplazame_info_container) public void onAplazameInfoContainerClick() {
        new AlertDialog.Builder(this).setTitle(R.string.product_aplazame_info)
                .setMessage(R.string.product_aplazame_message).setPositiveButton(android.R.string.ok, null).show();
    }

    @OnClick(R.id.product_detail_translation_button) public void onTranslateButtonClick() {
        showingTranslation = !showingTranslation;
        showDescription();
    }

    @OnClick(R.id.product_stroke_void_button) public void onMarkAsSoldButtonClick() {
        product.setSold(true);
        showSoldState();
    }

    @OnClick(R.id.product_no_stroke_void_button) public void onReportButtonClick() {
        // Reports go to an address taken from resources, with a subject built from the product id
        // and title and an empty body.
        sendEmail(getString(R.string.product_report_email),
                getString(R.string.product_report_subject, product.getId(), product.getTitle()), "");
    }

    @OnClick(R.id.product_bottom_solid_button) public void onMainButtonClick() {
        sendEmail(product.getOwnerEmail(), product.getTitle(), "");
    }

    @OnClick(R.id.product_secondary_bottom_solid_button) public void onSecondaryButtonClick() {
        // ACTION_DIAL opens the dialer with the owner's number filled in but does not place the
        // call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + product.getOwnerPhone())));
    }

    /**
     * Each share-bar button sends the same share text to one fixed app package.
     */
    @OnClick(R.id.share_bar_facebook) public void onFacebookButtonClick() {
        shareWith("com.facebook.katana");
    }

    @OnClick(R.id.share_bar_whatsapp) public void onWhatsappButtonClick() {
        shareWith("com.whatsapp");
    }

    @OnClick(R.id.share_bar_twitter) public void onTwitterButtonClick() {
        shareWith("com.twitter.android");
    }

    @OnClick(R.id.share_bar_messenger) public void onFacebookMessengerButtonClick() {
        shareWith("com.facebook.orca");
    }

    @OnClick(R.id.share_bar_mail) public void onEmailButtonClick() {
        // An empty address leaves the recipient for the user to fill in within the mail app.
        sendEmail("", product.getTitle(), shareText());
    }

    @OnClick(R.id.share_bar_app) public void onSelfAppButtonClick() {
        // A chooser lets the user pick any app that accepts the plain-text share.
        startActivity(Intent.createChooser(shareIntent(), getString(R.string.share_app)));
    }

    @OnClick(R.id.product_detail_user_info) public void onProfileButtonClick() {
        // Shows the owner's contact details in a dialog. The verified or not-verified wording is
        // chosen from isOwnerVerified.
        new AlertDialog.Builder(this).setTitle(product.getOwnerName())
                .setMessage(getString(R.string.product_profile_message, getString(product.isOwnerVerified()
                        ? R.string.product_verified : R.string.product_not_verified), product.getOwnerEmail(),
                        product.getOwnerPhone()))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Tapping the comments area, the post row or the field itself all lead to the same
     * focus-and-keyboard call.
     */
    @OnClick(R.id.product_detail_comments_main_container) public void onProductCommentsContainerClick() {
        focusCommentField();
    }

    @OnClick(R.id.product_detail_comment_post_container) public void onProductCommentPostContainerClick() {
        focusCommentField();
    }

    @OnClick(R.id.row_product_post_comment_edit_text) public void onProductCommentPostEditTextClick() {
        focusCommentField();
    }
}
