/*
 * Renders the filters screen and the product screen for a non-owner product, each opened through
 * the other tests' helpers, into PNG files. NATIVE graphics mode makes Robolectric draw real
 * pixels into the bitmaps.
 */
package com.landeto.bkie;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start, kept out of the plain test run: saves both screens under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static void save(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Creates missing parent folders and does nothing if they exist; each run overwrites the
        // PNGs.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test public void start() throws IOException {
        save(SearchActivityTest.open(), "filters");
        save(ProductDetailActivityTest.open(ProductDetailActivityTest.product(false)), "product");
    }
}
