/*
 * Drives MainActivity under Robolectric with native graphics. The tests check that the input rows
 * are filled from shared preferences, that wrong input is refused with a toast, the clear buttons,
 * focus colours, the menu's web pages and the triangle drawn by the render thread. The SurfaceView
 * shadow hands out one shared FrameHolder, whose canvases are Frame objects that record both
 * pixels and drawn texts. The render thread posts frames there and awaitFrame polls them from the
 * test thread. Each test calls start() first, and the @After hook pauses and stops the activity so
 * its thread ends before the next test.
 */
package jp.eldeza.apli.trigonometricfunctioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/**
 * NATIVE graphics mode makes Bitmap.getPixel return the colours actually drawn, and the shadow
 * entry swaps SurfaceView's holder for the bitmap-backed one in every test here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MainActivityTest.BitmapSurface.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void stopActivity() {
        // Ends the render thread, so that it does not spin on into later tests.
        if (controller != null) {
            controller.pause().stop();
        }
    }

    @Test
    public void startShowsInputRowsWithSavedValues() {
        // B and C are stored as empty strings, so the assertion below also shows that empty saved
        // values come back as empty fields.
        prefs().edit().putString("kakudo", "30").putString("hen_A", "10")
                .putString("hen_B", "").putString("hen_C", "").commit();
        start();

        List<String> rows = new ArrayList<>();
        for (View v : views(activity.getWindow().getDecorView())) {
            // Only input rows have exactly three children (label, field, clear button), so other
            // rows are skipped.
            if (v instanceof TableRow && ((TableRow) v).getChildCount() == 3) {
                TableRow row = (TableRow) v;
                rows.add(((TextView) row.getChildAt(0)).getText() + "|"
                        + ((EditText) row.getChildAt(1)).getText() + "|"
                        + ((Button) row.getChildAt(2)).getText());
            }
        }
        assertEquals(Arrays.asList("角度θ°：|30|消去", "辺Ａ(斜辺)：|10|消去", "辺Ｂ(高さ)：||消去",
                "辺Ｃ(底辺)：||消去"), rows);
        assertTrue(button("実行").isShown());
    }

    @Test
    public void executeSavesValidInputAndRestoresItOnNextStart() {
        start();
        execute("30", "10", "", "");

        assertEquals("計算実行", ShadowToast.getTextOfLatestToast());
        // After valid input all four texts are stored, empty ones as "", not left out.
        assertEquals("30", prefs().getString("kakudo", null));
        assertEquals("10", prefs().getString("hen_A", null));
        assertEquals("", prefs().getString("hen_B", null));

        // Stopping and building a fresh activity shows the fields are refilled from preferences,
        // not carried over from the old instance.
        controller.pause().stop();
        start();
        assertEquals(Arrays.asList("30", "10", "", ""), fieldTexts());
    }

    @Test
    public void executeRejectsWrongInputWithItsMessageAndKeepsSavedValues() {
        prefs().edit().putString("kakudo", "45").putString("hen_A", "2").commit();
        start();
        // Each row is θ, A, B, C and the expected toast. Every row but the first fills exactly two
        // fields, so it passes the count check and reaches the format or range rule named in its
        // message. For example, A=3 with B=3 is refused because the hypotenuse must be strictly
        // larger.
        String[][] cases = {
            {"30", "", "", "", "入力する項目は２つだけです"},
            {"3.0.1", "5", "", "", "角度θの値が数字ではありません"},
            {"30", ".", "", "", "辺Ａの値が数字ではありません"},
            {"30", "", "1..", "", "辺Ｂの値が数字ではありません"},
            {"30", "", "", "2.2.", "辺Ｃの値が数字ではありません"},
            {"90", "5", "", "", "角度θは 0 ＜ θ ＜ 90 の範囲です"},
            {"30", "0", "", "", "辺Ａの値は正の数です"},
            {"", "3", "3", "", "辺Ａ(斜辺)の値は辺Ｂ(高さ)の値より大きい必要があります"},
            {"", "3", "", "4", "辺Ａ(斜辺)の値は辺Ｃ(底辺)の値より大きい必要があります"},
            {"30", "", "0", "", "辺Ｂの値は正の数です"},
            {"", "", "3", "0", "辺Ｃの値は正の数です"},
        };
        for (String[] c : cases) {
            execute(c[0], c[1], c[2], c[3]);
            // Arrays.toString(c) names the failing case in the assertion message.
            assertEquals(Arrays.toString(c), c[4], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused inputs overwrote the saved values, and hen_B, never stored, still
        // reads as the null default.
        assertEquals("45", prefs().getString("kakudo", null));
        assertEquals("2", prefs().getString("hen_A", null));
        assertNull(prefs().getString("hen_B", null));
    }

    @Test
    public void clearEmptiesItsOwnFieldAndFocusedFieldTurnsYellow() {
        start();
        List<Button> clears = new ArrayList<>();
        for (View v : views(activity.getWindow().getDecorView())) {
            if (v instanceof Button && "消去".equals(((Button) v).getText().toString())) {
                clears.add((Button) v);
            }
        }
        // There is one clear button per row, in the same depth-first order as the fields, so
        // clears.get(i) pairs with field i.
        assertEquals(4, clears.size());
        for (int i = 0; i < 4; i++) {
            // Refilling all four fields before each click shows that a button empties only its own
            // field.
            setFields("1", "2", "3", "4");
            clears.get(i).performClick();
            List<String> expected = new ArrayList<>(Arrays.asList("1", "2", "3", "4"));
            expected.set(i, "");
            assertEquals(expected, fieldTexts());
        }

        List<EditText> fields = fields();
        // A field turns YELLOW when it gains focus and returns to WHITE when focus moves
        // elsewhere.
        fields.get(1).requestFocus();
        assertEquals(Color.YELLOW, background(fields.get(1)));
        fields.get(2).requestFocus();
        assertEquals(Color.WHITE, background(fields.get(1)));
        assertEquals(Color.YELLOW, background(fields.get(2)));
    }

    @Test
    public void menuItemsShowTheirPagesInLayoutMain() {
        start();
        // RoboMenu lets the options menu be built and its items selected without a real action
        // bar.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(2, menu.size());
        assertEquals("プライバシーポリシー", menu.getItem(0).getTitle().toString());
        assertEquals("ExampleApps Home Page", menu.getItem(1).getTitle().toString());

        String[] urls = {"https://www.example/android_appli/ex/privacy_policy.html",
            "https://www.example/home/"};
        // Each item replaces the content view with the webview layout. Only the second page is
        // loaded with JavaScript on.
        for (int i = 0; i < 2; i++) {
            assertTrue(activity.onOptionsItemSelected(menu.getItem(i)));
            View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(R.id.webview, content.getId());
            WebView webView = (WebView) content;
            assertEquals(urls[i], shadowOf(webView).getLastLoadedUrl());
            assertEquals(i == 1, webView.getSettings().getJavaScriptEnabled());
        }
    }

    @Test
    public void frameShowsTheTriangleComputedFromAngleAndHypotenuse() throws Exception {
        start();
        execute("30", "10", "", "");
        // With θ=30 and A=10: B = 10·sin30° = 5.0, C = 10·cos30° ≈ 8.66, and the other angle is
        // 90−30 = 60.
        awaitFrame("30.0°", "60.0°", "10.0", "5.0", "8.66");
    }

    @Test
    public void frameShowsTheTriangleForEveryOtherPair() throws Exception {
        start();
        // Each pair fixes one triangle. θ=30 with B=5 gives A = 5/sin30° = 10. A=5 with B=3 gives
        // θ = asin(0.6) ≈ 36.87° and C=4. B=C=1 gives A = √2 ≈ 1.41. The expected texts show two
        // decimals at most.
        execute("30", "", "5", "");
        awaitFrame("30.0°", "60.0°", "10.0", "5.0", "8.66");
        execute("60", "", "", "5");
        awaitFrame("60.0°", "30.0°", "10.0", "8.66", "5.0");
        execute("", "5", "3", "");
        awaitFrame("36.87°", "53.13°", "5.0", "3.0", "4.0");
        execute("", "5", "", "3");
        awaitFrame("53.13°", "36.87°", "5.0", "4.0", "3.0");
        execute("", "", "1", "1");
        awaitFrame("45.0°", "45.0°", "1.41", "1.0", "1.0");
    }

    @Test
    public void givenPartsAreHighlightedAndTheRestLightGray() throws Exception {
        start();
        execute("30", "10", "", "");
        Frame frame = awaitFrame("30.0°", "60.0°", "10.0", "5.0", "8.66");
        // Given parts are drawn in colour and computed ones in light gray: with θ and A given, A's
        // edge is yellow and B's is gray.
        assertEquals(Color.YELLOW, frame.bitmap.getPixel(400, 150));     // 辺Ａ
        assertEquals(Color.LTGRAY, frame.bitmap.getPixel(500, 200));     // 辺Ｂ

        execute("", "5", "3", "");
        frame = awaitFrame("36.87°", "53.13°", "5.0", "3.0", "4.0");
        // Once B is given its edge turns blue, while C, now computed, is gray.
        assertEquals(Color.BLUE, frame.bitmap.getPixel(500, 200));       // 辺Ｂ
        assertEquals(Color.LTGRAY, frame.bitmap.getPixel(300, 300));     // 辺Ｃ
    }

    @Test
    public void pauseStopsDrawingResumeDrawsAgainAndStopEndsTheThread() throws Exception {
        start();
        execute("30", "10", "", "");
        awaitFrame("30.0°", "60.0°", "10.0", "5.0", "8.66");
        // The keep-screen-on flag is set while drawing and cleared by pause.
        assertTrue(keepsScreenOn());

        controller.pause();
        assertFalse(keepsScreenOn());
        // The first sleep lets a frame already in progress post. Clearing the holder and sleeping
        // again then shows that no new frame arrives while paused.
        Thread.sleep(200);
        BitmapSurface.HOLDER.posted = null;
        Thread.sleep(300);
        assertNull(BitmapSurface.HOLDER.posted);

        controller.resume();
        assertTrue(keepsScreenOn());
        awaitFrame("30.0°", "60.0°", "10.0", "5.0", "8.66");

        controller.pause().stop();
        controller = null;
        // After stop, no live thread is a MainThread.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            assertFalse(thread instanceof MainThread);
        }
    }

    @Test
    public void backAfterStopDrawsAgain() throws Exception {
        start();
        // restart() runs onRestart and then onStart, as the way back does.
        controller.pause().stop().restart().resume();
        // Drawing must work after the way back, not only after the first start.
        execute("30", "10", "", "");
        awaitFrame("30.0°", "60.0°", "10.0", "5.0", "8.66");
    }

    /** Stands in for the phone's surface: each frame is drawn into a Bitmap and kept when posted. */
    @Implements(SurfaceView.class)
    public static class BitmapSurface extends ShadowSurfaceView {
        /**
         * One holder is shared by every SurfaceView and every test, which is why start() clears
         * its posted frame.
         */
        static final FrameHolder HOLDER = new FrameHolder();

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return HOLDER;
        }
    }

    static class FrameHolder extends ShadowSurfaceView.FakeSurfaceHolder {
        /**
         * Volatile because the render thread writes it while the test thread polls it in
         * awaitFrame.
         */
        volatile Frame posted;

        @Override
        public Canvas lockCanvas() {
            // Each lock returns a fresh 600×400 bitmap, so a posted frame is never drawn on again
            // and stays intact for inspection after later frames post.
            return new Frame(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // The cast holds because every canvas this holder hands out is a Frame.
            posted = (Frame) canvas;
        }
    }

    /** A canvas over a Bitmap that also keeps the texts drawn on it, in order. */
    static class Frame extends Canvas {
        final Bitmap bitmap;
        final List<String> texts = new ArrayList<>();

        Frame(Bitmap bitmap) {
            super(bitmap);
            this.bitmap = bitmap;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Texts are recorded in drawing order so awaitFrame can compare them by position.
            texts.add(text);
            super.drawText(text, x, y, paint);
        }
    }

    /**
     * Waits for posted frames whose values (θ, the other angle, A, B, C) are these. A frame drawn
     * while setParam runs may mix the old highlight with the new values, so the second such frame
     * is returned.
     */
    private Frame awaitFrame(String... values) throws InterruptedException {
        List<String> expected = Arrays.asList(values);
        Frame first = null;
        Frame frame = null;
        // Polls every 10 ms for up to 500 tries, about five seconds.
        for (int i = 0; i < 500; i++) {
            frame = BitmapSurface.HOLDER.posted;
            // Only frames with nine texts count, and their last five are the values. The check
            // frame != first skips the same posted frame read again on a later poll.
            if (frame != null && frame != first && frame.texts.size() == 9
                    && frame.texts.subList(4, 9).equals(expected)) {
                if (first != null) {
                    return frame;
                }
                first = frame;
            }
            Thread.sleep(10);
        }
        // fail throws, so the return below is never reached.
        fail("no frame showed " + expected + "; the last showed " + (frame == null ? null : frame.texts));
        return null;
    }

    private void start() {
        // Clearing the shared frame stops one left by an earlier activity from satisfying
        // awaitFrame.
        BitmapSurface.HOLDER.posted = null;
        // setup() runs create, start and resume and makes the window visible, so views can be
        // found and clicked.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                "trigonometricfunctioncalculator", Activity.MODE_PRIVATE);
    }

    /**
     * Fills the fields in the order θ, A, B, C, then presses the run button.
     */
    private void execute(String kakudo, String henA, String henB, String henC) {
        setFields(kakudo, henA, henB, henC);
        button("実行").performClick();
    }

    private void setFields(String... texts) {
        List<EditText> fields = fields();
        for (int i = 0; i < 4; i++) {
            fields.get(i).setText(texts[i]);
        }
    }

    private List<String> fieldTexts() {
        List<String> texts = new ArrayList<>();
        for (EditText field : fields()) {
            texts.add(field.getText().toString());
        }
        return texts;
    }

    /**
     * Collects EditTexts in depth-first view order, which the tests take as θ, A, B, C.
     */
    private List<EditText> fields() {
        List<EditText> fields = new ArrayList<>();
        for (View v : views(activity.getWindow().getDecorView())) {
            if (v instanceof EditText) {
                fields.add((EditText) v);
            }
        }
        return fields;
    }

    private Button button(String text) {
        for (View v : views(activity.getWindow().getDecorView())) {
            if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
                return (Button) v;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Depth-first with each parent before its children, so the order follows the layout.
     */
    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    private static int background(View v) {
        // Expects a plain ColorDrawable background; any other drawable type would throw
        // ClassCastException.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private boolean keepsScreenOn() {
        return (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }
}
