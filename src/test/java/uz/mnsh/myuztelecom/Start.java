/*
 * Starts the app the way the launcher would. It resolves the launcher activity from the manifest,
 * builds it under Robolectric with native graphics, prints its title and visible texts, and
 * renders its window to a PNG file.
 */
package uz.mnsh.myuztelecom;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start, not a test (Surefire's default run leaves it out): does the launcher's part
 * under Robolectric, prints the screen's title and texts and writes target/screen.png.
 * Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Limiting the query to this package means only this app's launcher activity can resolve.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0);
        // An explicit class name makes the launch intent name the same activity that is built
        // below.
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // Class.forName loads the resolved name, and asSubclass throws ClassCastException if that
        // class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("Title: " + activity.getTitle());
        View screen = activity.getWindow().getDecorView();
        print(activity.findViewById(android.R.id.content));
        // The size comes from the decor view after setup; Bitmap.createBitmap throws
        // IllegalArgumentException if the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // try-with-resources closes the stream even if compress fails; FileOutputStream throws
        // FileNotFoundException if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");
    }

    private static void print(View view) {
        // Views that are invisible or gone are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so their labels print too; views that are neither a TextView nor
        // a ViewGroup print nothing.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
