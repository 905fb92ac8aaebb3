/*
 * Robolectric tests for ProductDetailActivity opened with a Product in EXTRA_PRODUCT. product(own)
 * builds one fixed product, and the own flag decides which action buttons the screen offers. The
 * helpers read a TextView's text, click a view and take the Intent it started, or read the message
 * of the latest dialog after asserting that it is showing. Every test opens its own activity.
 */
package com.landeto.bkie;

import static com.landeto.bkie.SearchActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fhm.domain.models.Product;
import com.landeto.bkie.view.product.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    /**
     * The tests read these values back: the title, "350" with "€", the category, the description
     * and its translation, the owner, the verified flag, the email, the phone, the own flag, 12
     * likes and 340 views.
     */
    static Product product(boolean own) {
        return new Product("p1", "Road bike", "350", "€", "Bikes", "Light frame", "Cuadro ligero", "Ana", true,
                "ana@localhost", "600111222", own, 12, 340);
    }

    static ProductDetailActivity open(Product product) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra(ProductDetailActivity.EXTRA_PRODUCT, product);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // inflated and bound before the test touches them.
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /** Clicks the view and returns the Intent it started. */
    static Intent started(ProductDetailActivity activity, int viewId) {
        click(activity.findViewById(viewId));
        // Each call consumes the next started Intent, so calls must follow the clicks in order; it
        // is null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String dialogMessage() {
        // Fails the test unless the newest dialog is showing, before its message is read.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test public void showsTheProductAndHidesTheSectionsWithNoData() {
        ProductDetailActivity activity = open(product(false));
        assertEquals("Road bike", ((CollapsingToolbarLayout) activity.findViewById(R.id.collapsing_toolbar_layout)).getTitle());
        // Pairs ids and expected texts by index: the price joins amount and currency, the counts
        // get units, and the comments placeholder shows because the product has no comments.
        int[] ids = {R.id.product_detail_title, R.id.product_detail_price, R.id.product_detail_category,
                R.id.product_detail_description, R.id.product_detail_owner_name, R.id.product_detail_num_likes,
                R.id.product_detail_num_views, R.id.product_detail_comments_placeholder};
        String[] texts = {"Road bike", "350 €", "Bikes", "Light frame", "Ana", "12 likes", "340 views", "No comments yet"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], text(activity, ids[i]));
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.product_detail_owner_image_tag).getVisibility());
        // The fixture has no features, extra info, related products or ad, so all four sections
        // must be hidden.
        for (int id : new int[]{R.id.product_detail_features_container, R.id.product_detail_more_info_container,
                R.id.more_products_container, R.id.product_detail_ad_container}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    @Test public void shareButtonsSendTitleAndPriceToTheirApps() {
        ProductDetailActivity activity = open(product(false));
        // Pairs buttons and app packages by index; every share carries "title, price currency" as
        // its text.
        int[] ids = {R.id.share_bar_facebook, R.id.share_bar_whatsapp, R.id.share_bar_twitter, R.id.share_bar_messenger};
        String[] packages = {"com.facebook.katana", "com.whatsapp", "com.twitter.android", "com.facebook.orca"};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = started(activity, ids[i]);
            assertEquals(packages[i], intent.getPackage());
            assertEquals("Road bike, 350 €", intent.getStringExtra(Intent.EXTRA_TEXT));
        }
        assertEquals("Road bike, 350 €", started(activity, R.id.share_bar_mail).getStringExtra(Intent.EXTRA_TEXT));
        // The generic share button wraps its Intent in a chooser instead of naming a package.
        assertEquals(Intent.ACTION_CHOOSER, started(activity, R.id.share_bar_app).getAction());
    }

    @Test public void translateSwitchesTheDescriptionAndItsTitle() {
        ProductDetailActivity activity = open(product(false));
        click(activity.findViewById(R.id.product_detail_translation_button));
        assertEquals("Cuadro ligero", text(activity, R.id.product_detail_description));
        assertEquals("Translated description", text(activity, R.id.product_detail_translation_title));
    }

    @Test public void aplazameContainerOpensTheInstalmentsDialog() {
        click(open(product(false)).findViewById(R.id.product_detail_aplazame_info_container));
        assertTrue(dialogMessage().contains("instalments"));
    }

    @Test public void ownerMarksAsSoldAndOthersReportEmailAndCallTheSeller() {
        ProductDetailActivity own = open(product(true));
        // For the owner, the button turns into a disabled "Sold" label.
        click(own.findViewById(R.id.product_stroke_void_button));
        assertEquals("Sold", text(own, R.id.product_stroke_void_button));
        assertFalse(own.findViewById(R.id.product_stroke_void_button).isEnabled());

        ProductDetailActivity other = open(product(false));
        // For anyone else, that button is hidden. The report mail's subject carries the product
        // id, and the two solid buttons email and call the seller.
        assertEquals(View.GONE, other.findViewById(R.id.product_stroke_void_button).getVisibility());
        assertTrue(started(other, R.id.product_no_stroke_void_button).getStringExtra(Intent.EXTRA_SUBJECT).contains("p1"));
        assertEquals("mailto:ana@localhost", started(other, R.id.product_bottom_solid_button).getDataString());
        assertEquals("tel:600111222", started(other, R.id.product_secondary_bottom_solid_button).getDataString());
    }

    @Test public void ownerRowOpensTheProfileDialog() {
        click(open(product(false)).findViewById(R.id.product_detail_user_info));
        // The profile dialog lists the verified status, email and phone on separate lines.
        assertEquals("Verified\nana@localhost\n600111222", dialogMessage());
    }

    @Test public void commentTargetsFocusTheFieldAndSendingAddsTheComment() {
        ProductDetailActivity activity = open(product(false));
        EditText field = activity.findViewById(R.id.row_product_post_comment_edit_text);
        for (int id : new int[]{R.id.product_detail_comments_main_container, R.id.product_detail_comment_post_container,
                R.id.row_product_post_comment_edit_text}) {
            // Moving focus away first means each isFocused check proves the click itself moved
            // focus to the field.
            activity.findViewById(R.id.share_bar_app).requestFocus();
            click(activity.findViewById(id));
            assertTrue(field.isFocused());
        }
        // Text of only spaces is not posted as a comment.
        field.setText("  ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        LinearLayout comments = activity.findViewById(R.id.product_detail_comments_container);
        assertEquals(0, comments.getChildCount());
        field.setText("Still for sale?");
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The posted comment becomes the first child, and the placeholder hides once a comment
        // exists.
        assertEquals("Still for sale?", ((TextView) comments.getChildAt(0)).getText());
        assertEquals(View.GONE, activity.findViewById(R.id.product_detail_comments_placeholder).getVisibility());
    }
}
