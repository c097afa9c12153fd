/*
 * Hosts the drawing surface and hands everything else to a MainThread. startThread creates and
 * starts the thread with this view's holder, and touch, menu, pause and parameter calls are
 * forwarded to it unchanged. Each forwarding method reads thread directly, so startThread must
 * have run first. stopThread ends the thread's loop and waits for the thread to finish.
 */
package jp.eldeza.apli.trigonometricfunctioncalculator;

import android.app.Activity;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MainView extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;
    private Activity context;
    private MainThread thread;

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // コンストラクタ
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    public MainView(Activity context) {
        super(context);
        this.context = context;
        this.holder = getHolder();
        // Registers this view for surface callbacks; the callbacks below are empty, and the
        // thread's null check on lockCanvas handles a surface that is not ready.
        this.holder.addCallback(this);
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // タッチイベント
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return thread.onTouchEvent(event);
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // メニューの作成・表示
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    public boolean onCreateOptionsMenu(Menu menu) {
        return thread.onCreateOptionsMenu(menu);
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return thread.onPrepareOptionsMenu(menu);
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // メニュー選択時の処理
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    public boolean onOptionsItemSelected(MenuItem item) {
        return thread.onOptionsItemSelected(item);
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // SurfaceViewの状態に変更があった場合に呼び出されるメソッド：リサイズ
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // SurfaceViewが生成された場合に呼び出されるメソッド
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // SurfaceViewが破棄された場合に呼び出されるメソッド
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // ウインドウのフォーカス制御
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    /**
     * スレッドの動作開始
     */
    public void startThread() {
        // A finished Thread cannot be started again, so a new MainThread is created when none
        // exists or the last one has terminated; a running thread is left alone. A new thread
        // shows zeros and scrn SCRN_NON until setParam is called again.
        if (thread == null
                || thread.getState() == Thread.State.TERMINATED) {
            thread = new MainThread(holder, context, new Handler());
            thread.start();
        }
    }

    /**
     * スレッドの動作停止
     */
    public void stopThread() {
        try {
            thread.exit();
            // setThreadLoop takes the holder lock, so it waits out any frame in progress; join
            // then blocks until run returns.
            thread.setThreadLoop(false);
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 描画の一時停止制御
     */
    public void trueKeyDispatchingTimedOut() {
        thread.trueKeyDispatchingTimedOut();
    }

    public void falseKeyDispatchingTimedOut() {
        thread.falseKeyDispatchingTimedOut();
    }

    public void setScrn(int _scrn) {
        thread.setScrn(_scrn);
    }

    public void setParam(double _kakudo, double _hen_A, double _hen_B, double _hen_C,
                        boolean _flg_kakudo, boolean _flg_hen_A, boolean _flg_hen_B, boolean _flg_hen_C) {
        thread.setParam(_kakudo, _hen_A, _hen_B, _hen_C, _flg_kakudo, _flg_hen_A, _flg_hen_B, _flg_hen_C);
    }
}
