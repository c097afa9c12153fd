/*
 * Draws a fixed right triangle on a surface's canvas in a background loop, labelled with side
 * lengths and angles that are solved from two known values. setParam takes θ and the three sides,
 * with flags saying which two are known, and fills the dsp_ display fields and scrn. run calls
 * mainProc repeatedly; mainProc colours the known parts according to scrn and writes those fields
 * beside the sides. Drawing and setThreadLoop share the holder's lock, and no frame is drawn until
 * falseKeyDispatchingTimedOut clears anrFlg. Touch and menu calls forwarded from the view are
 * handled here too, the menu ones by swapping the activity's layout for a WebView.
 */
package jp.eldeza.apli.trigonometricfunctioncalculator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import android.webkit.WebView;

public class MainThread extends Thread {
    private SurfaceHolder holder;
    private Activity context;

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // 画面サイズ
    private int SCREEN_WIDTH = 0;
    /**
     * Both sizes are read once in the constructor and not updated afterwards; mainProc uses them
     * to paint the whole background black.
     */
    private int SCREEN_HEIGHT = 0;

    // スレッドループフラグ
    private volatile boolean loopFlg = true;

    // プリファレンスマネージャー
    private SharedPreferences preferences = null;
    private SharedPreferences.Editor editor = null;
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃

    // 定数
    public static final int SCRN_NON = 0;
    /**
     * Values for scrn. setParam picks one for each pair of known inputs (for example SCRN_K_A when
     * θ and side A are given), and mainProc highlights the matching parts.
     */
    public static final int SCRN_K_A = 1;
    public static final int SCRN_K_B = 2;
    public static final int SCRN_K_C = 3;
    public static final int SCRN_A_B = 4;
    public static final int SCRN_A_C = 5;
    public static final int SCRN_B_C = 6;

    // 定数
    private static final long LIMITMINSPEED = 20;   // Loop速度
    private static final float CENTIMETER = 125;   // 長さ1センチの描画ピクセル数

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // コンストラクタ
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    public MainThread(SurfaceHolder holder, Activity context,
                      Handler handler) {
        this.holder = holder;
        this.context = context;

        // 幅と高さを取得
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay();
        // getWidth and getHeight of the default display give the screen size in pixels.
        SCREEN_WIDTH = disp.getWidth();
        SCREEN_HEIGHT = disp.getHeight();

        // プリファレンスマネージャー
        preferences = context.getSharedPreferences("simplequeuesimulation", context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // 初期化
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    public void init() {

    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // スレッドループ
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    @Override
    public void run() {
        Canvas canvas;

        // 初期化
        init();
        //＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋
        //＋＋＋　ループ　＋＋＋
        //＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋
        canvas = null;
        while (loopFlg) {
            // anrFlg starts out true, so the loop skips drawing until falseKeyDispatchingTimedOut
            // is called; the check comes before the try, so no canvas is locked while drawing is
            // paused.
            if(anrFlg) continue;
            try{
                canvas = holder.lockCanvas();
                // lockCanvas returns null when the surface is not available; continue still runs
                // finally, which posts nothing because canvas is null.
                if(null == canvas) continue;

                long curTime = System.currentTimeMillis();
                // This locks on holder, the same lock setThreadLoop takes, so a stop request waits
                // for the frame being drawn to finish.
                synchronized (holder) {
                    mainProc(canvas);
                }

                // FPS制御
                double speed = System.currentTimeMillis() - curTime;
                if (speed < LIMITMINSPEED) {
                    this.sleep((long) (LIMITMINSPEED - speed));
                }

            }catch (Exception e){
                // Any failure in a frame, including an interrupted sleep, is printed, and the loop
                // goes on to the next frame for as long as loopFlg is true.
                e.printStackTrace();

            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // 終了処理
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    public void exit() {

    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // フラグスレッドループの制御
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    public void setThreadLoop(boolean flg) {
        // loopFlg is volatile, so run sees the new value on its next loop check.
        synchronized (holder) {
            this.loopFlg = flg;
        }
    }
    
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // 主処理
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    private void mainProc(Canvas canvas) throws Exception {

        // 背景
        Paint pt = new Paint();
        // Every call redraws the whole frame from scratch with new Paint objects: a black
        // background over the full screen, then the triangle, then the five dsp_ values as text.
        pt.setColor(Color.BLACK); 
        canvas.drawRect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, pt);

        // 白文字
        Paint ptWhiteStr = new Paint();
        ptWhiteStr.setColor(Color.WHITE);
        ptWhiteStr.setTextSize(25);

        // 白線
        Paint ptWhiteLine = new Paint();
        ptWhiteLine.setColor(Color.WHITE);
        ptWhiteLine.setStrokeWidth(5);
        ptWhiteLine.setStyle(Paint.Style.STROKE);

        // 黄文字
        Paint ptYellowStr = new Paint();
        ptYellowStr.setColor(Color.YELLOW);
        ptYellowStr.setTextSize(25);

        // 緑文字
        Paint ptGreenStr = new Paint();
        ptGreenStr.setColor(Color.GREEN);
        ptGreenStr.setTextSize(25);

        // 青文字
        Paint ptBlueStr = new Paint();
        ptBlueStr.setColor(Color.BLUE);
        ptBlueStr.setTextSize(25);

        // θ文字
        Paint ptThetaStr = new Paint();

        // These four paints start gray and are the defaults for θ's arc and label and for sides A,
        // B and C; the switch below recolours and thickens only the ones for the known inputs.
        Paint ptArcTheta = new Paint();
        Paint ptLineA = new Paint();
        Paint ptLineB = new Paint();
        Paint ptLineC = new Paint();


        // 線
        ptArcTheta.setColor(Color.LTGRAY);
        ptArcTheta.setStrokeWidth(5);
        ptArcTheta.setTextSize(30);
        ptArcTheta.setAntiAlias(true);
        ptArcTheta.setStyle(Paint.Style.STROKE);

        ptThetaStr.setColor(Color.LTGRAY);
        ptThetaStr.setStrokeWidth(5);
        ptThetaStr.setTextSize(30);

        ptLineA.setColor(Color.LTGRAY);
        ptLineA.setStrokeWidth(5);
        ptLineA.setTextSize(30);

        ptLineB.setColor(Color.LTGRAY);
        ptLineB.setStrokeWidth(5);
        ptLineB.setTextSize(30);

        ptLineC.setColor(Color.LTGRAY);
        ptLineC.setStrokeWidth(5);
        ptLineC.setTextSize(30);


        // Each case highlights the parts in its name: SCRN_K_A highlights θ and Ａ, and SCRN_B_C
        // highlights sides Ｂ and Ｃ. Any other scrn value leaves every part light gray.
        switch (scrn){
            // Only this case uses yellow; every other highlighting case uses blue.
            case SCRN_K_A:
                ptArcTheta.setColor(Color.YELLOW);
                ptArcTheta.setStrokeWidth(10);

                ptThetaStr.setColor(Color.YELLOW);
                ptThetaStr.setStrokeWidth(10);

                ptLineA.setColor(Color.YELLOW);
                ptLineA.setStrokeWidth(10);
                break;

            case SCRN_K_B:
                ptArcTheta.setColor(Color.BLUE);
                ptArcTheta.setStrokeWidth(10);

                ptThetaStr.setColor(Color.BLUE);
                ptThetaStr.setStrokeWidth(10);

                ptLineB.setColor(Color.BLUE);
                ptLineB.setStrokeWidth(10);
                break;

            case SCRN_K_C:
                ptArcTheta.setColor(Color.BLUE);
                ptArcTheta.setStrokeWidth(10);

                ptThetaStr.setColor(Color.BLUE);
                ptThetaStr.setStrokeWidth(10);

                ptLineC.setColor(Color.BLUE);
                ptLineC.setStrokeWidth(10);
                break;

            case SCRN_A_B:
                ptLineA.setColor(Color.BLUE);
                ptLineA.setStrokeWidth(10);

                ptLineB.setColor(Color.BLUE);
                ptLineB.setStrokeWidth(10);
                break;

            case SCRN_A_C:
                ptLineA.setColor(Color.BLUE);
                ptLineA.setStrokeWidth(10);

                ptLineC.setColor(Color.BLUE);
                ptLineC.setStrokeWidth(10);
                break;

            case SCRN_B_C:
                ptLineB.setColor(Color.BLUE);
                ptLineB.setStrokeWidth(10);

                ptLineC.setColor(Color.BLUE);
                ptLineC.setStrokeWidth(10);
                break;

            default:
                break;
        }

        // 三角形描画
        drawRightTriangle(canvas, ptArcTheta, ptThetaStr, ptLineA, ptLineB, ptLineC);


        // 文字列にする
        String strA = "" + dsp_hen_A;
        String strB = "" + dsp_hen_B;
        String strC = "" + dsp_hen_C;

        // 文字描画のＸ左端の位置
        // 文字パディング具合を文字数から調整
        int pXA = (strA.length() - 3) * (int)ptYellowStr.getTextSize() / 2;
        int pXB = (strB.length() - 3) * (int)ptYellowStr.getTextSize() / 2;
        int pXC = (strC.length() - 3) * (int)ptYellowStr.getTextSize() / 2;


        // These positions match the fixed pixel vertices in drawRightTriangle: the first angle
        // sits near θ's vertex and the second near the top vertex.
        canvas.drawText(dsp_kakudo + "°",   250,      280,      ptGreenStr);    // θ　角度
        canvas.drawText(dsp_kakudo2 + "°",  425,      180,      ptGreenStr);    // もう一方の角度
        canvas.drawText(strA,               275 - pXA,   155,      ptYellowStr);   // 辺A　長さ
        canvas.drawText(strB,               515 - pXB,   240,      ptYellowStr);   // 辺B　長さ
        canvas.drawText(strC,               305 - pXC,   365,      ptYellowStr);   // 辺C　長さ
    }

    /**
     * 直角三角形を描画します。
     *
     *
     * @param canvas
     *            描画対象のcanvas
     * @param paintArcTheta
     *            θの円弧の描画に使用するPaint
     * @param paintStrTheta
     *            θの文字の描画に使用するPaint
     * @param paintLineA
     *            辺Aの描画に使用するPaint
     * @param paintLineB
     *            辺Bの描画に使用するPaint
     * @param paintLineC
     *            辺Cの描画に使用するPaint
     */
    void drawRightTriangle(Canvas canvas, Paint paintArcTheta,
                           Paint paintStrTheta, Paint paintLineA, Paint paintLineB, Paint paintLineC) {
        // The vertices are fixed at (500,100), (100,300) and (500,300). A is the hypotenuse, B is
        // the vertical side opposite θ at (100,300), C is the horizontal side next to θ, and the
        // right angle is at (500,300). Each 4-float array is one segment for drawLines.
        canvas.drawLines(new float[] { 500, 100, 100, 300 },                    paintLineA);        // 辺Ａ
        canvas.drawLines(new float[] { 500, 100, 500, 300 },                    paintLineB);        // 辺Ｂ
        canvas.drawLines(new float[] { 100, 300, 500, 300 },                    paintLineC);        // 辺Ｃ

        // 直角記号
        Paint pt = new Paint();
        pt.setColor(Color.LTGRAY);
        pt.setStrokeWidth(5);
        // A 30-pixel square mark drawn just inside the corner at (500,300).
        canvas.drawLines(new float[] { 470, 270, 470, 300 },                    pt);
        canvas.drawLines(new float[] { 470, 270, 500, 270 },                    pt);


        // θの円弧
        canvas.drawArc(new RectF(150, 260, 200, 340), 0, -80, false, paintArcTheta);
        pt = new Paint();
        pt.setColor(Color.LTGRAY);
        pt.setStrokeWidth(3);
        pt.setAntiAlias(true);
        pt.setStyle(Paint.Style.STROKE);

        // The bounds centre this arc at (475,125) beside the top vertex; it runs 140° clockwise
        // from 30° and is always gray, with its own paint.
        canvas.drawArc(new RectF(450, 100, 500, 150), 30, 140, false, pt);        // もう一方の角の円弧

        // 角度名、辺名を画面に描画します。
        canvas.drawText("θ", 210,          280,                paintStrTheta);                 // θ
        // Side names use the same paints as their lines, so each name takes its side's highlight
        // colour.
        canvas.drawText("Ａ",   275,          190,                paintLineA);                    // 辺Ａ　名
        canvas.drawText("Ｂ",   510,          210,                paintLineB);                    // 辺Ｂ　名
        canvas.drawText("Ｃ",   300,          335,                paintLineC);                    // 辺Ｃ　名
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // 三角関数利用
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    public double sin(double xangle)        { return Math.sin(  Math.PI / (180.0 / xangle ));};
    public double cos(double xangle)        { return Math.cos(  Math.PI / (180.0 / xangle ));};
    public double tan(double xangle)        { return Math.tan(  Math.PI / (180.0 / xangle ));};

    /**
     * Inverses that return degrees; asin and acos give NaN for a ratio outside [-1,1], for example
     * hen_B/hen_A = 1.2.
     */
    public double sin_do(double xlength)    { return (Math.asin(xlength) * 180.0 / Math.PI);};
    public double cos_do(double xlength)    { return (Math.acos(xlength) * 180.0 / Math.PI);};
    public double tan_do(double xlength)    { return (Math.atan(xlength) * 180.0 / Math.PI);};

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // パラメーター設定
    //  パラメータは以下のとおり
    //      kakudo  ：角度θ
    //      hen_A     ：斜辺
    //      hen_B     ：θの対辺
    //      hen_C     ：θの隣辺
    //      
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    public void setParam(double _kakudo, double _hen_A, double _hen_B, double _hen_C,
                         boolean flg_kakudo, boolean flg_hen_A, boolean flg_hen_B, boolean flg_hen_C) {

        // 入力値を保存
        this.kakudo     = _kakudo;
        this.hen_A      = _hen_A;
        this.hen_B      = _hen_B;
        this.hen_C      = _hen_C;

        // The branches are tried in this order, so with more than two flags set the first matching
        // pair wins: θ with any side beats two sides, and A with B beats A with C. For example, θ
        // = 30 and A = 10 give B = 10·0.5 = 5, C = 10·0.866… = 8.66 after rounding, and an other
        // angle of 60.
        if(flg_kakudo && flg_hen_A){                        // 角度θと辺A
            scrn = SCRN_K_A;
            dsp_kakudo  = _kakudo;
            dsp_hen_A   = _hen_A;
            dsp_hen_B   = this.hen_A * sin(this.kakudo);
            dsp_hen_C   = this.hen_A * cos(this.kakudo);
            dsp_kakudo2 = 90 - this.kakudo;

        }else if(flg_kakudo && flg_hen_B){                  // 角度θと辺B
            scrn = SCRN_K_B;
            dsp_kakudo  = _kakudo;
            dsp_hen_B   = _hen_B;
            // At θ = 0, sin and tan are 0, so these divisions give Infinity, or NaN when B is also
            // 0.
            dsp_hen_A   = this.hen_B / sin(this.kakudo);
            dsp_hen_C   = this.hen_B / tan(this.kakudo);
            dsp_kakudo2 = 90 - this.kakudo;

        }else if(flg_kakudo && flg_hen_C){                  // 角度θと辺C
            scrn = SCRN_K_C;
            dsp_kakudo = _kakudo;
            dsp_hen_C = _hen_C;
            // cos of 90° is not exactly 0 in floating point, so θ = 90 gives a very large but
            // finite A and B.
            dsp_hen_A = this.hen_C / cos(_kakudo);
            dsp_hen_B = this.hen_C * tan(this.kakudo);
            dsp_kakudo2= 90 - this.kakudo;

        }else if(flg_hen_A && flg_hen_B){                   // 辺Aと辺B
            scrn = SCRN_A_B;
            dsp_hen_A   = _hen_A;
            dsp_hen_B   = _hen_B;
            // Solves θ from sin θ = B/A; for example, B = 5 and A = 10 give 30°. C then comes from
            // A·cos θ.
            this.kakudo = sin_do(_hen_B / _hen_A);
            dsp_hen_C   = this.hen_A * cos(this.kakudo);

            dsp_kakudo  = this.kakudo;
            dsp_kakudo2 = 90 - this.kakudo;

        }else if(flg_hen_A && flg_hen_C){                   // 辺Cと辺A
            scrn = SCRN_A_C;
            dsp_hen_A   = _hen_A;
            dsp_hen_C   = _hen_C;
            // Solves θ from cos θ = C/A, then B from A·sin θ.
            this.kakudo = cos_do(_hen_C / _hen_A);
            dsp_hen_B   = this.hen_A * sin(this.kakudo);

            dsp_kakudo = this.kakudo;
            dsp_kakudo2= 90 - this.kakudo;

        }else if(flg_hen_B && flg_hen_C){                   // 辺Bと辺C
            scrn = SCRN_B_C;
            dsp_hen_B   = _hen_B;
            dsp_hen_C   = _hen_C;
            // Solves θ from tan θ = B/C, which keeps it within (-90,90). C = 0 with B > 0 gives
            // B/0 = Infinity and θ = 90, so A equals B.
            this.kakudo = tan_do(_hen_B / _hen_C);
            dsp_hen_A   = this.hen_B / sin(this.kakudo);

            dsp_kakudo = this.kakudo;
            dsp_kakudo2= 90 - this.kakudo;

        }else{
            // Reached when no pair of flags is set; every displayed value becomes zero.
            scrn = SCRN_NON;
            dsp_kakudo = dsp_kakudo2 = dsp_hen_A = dsp_hen_B = dsp_hen_C = 0;
        }

        // 小数点以下2桁で四捨五入する
        dsp_kakudo  = (double)Math.round(dsp_kakudo * 100)/100;
        dsp_kakudo2 = (double)Math.round(dsp_kakudo2 * 100)/100;
        dsp_hen_A   = (double)Math.round(dsp_hen_A * 100)/100;
        dsp_hen_B   = (double)Math.round(dsp_hen_B * 100)/100;
        dsp_hen_C   = (double)Math.round(dsp_hen_C * 100)/100;
    };

    public void setScrn(int _scrn) {
        // Changes only the highlighting; the displayed values stay as setParam last left them.
        this.scrn = _scrn;
    }


    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // タッチイベント
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Every action falls through without effect; returning true still marks the event as
            // consumed.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // メニューの作成・表示
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning true lets the menu be shown.
        return true;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // The item ids 1 and 2 are the ids onOptionsItemSelected switches on.
        menu.add(0, 1, 0, "プライバシーポリシー");
        menu.add(0, 2, 0, "ExampleApps Home Page");
        return true;
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // メニュー選択時の処理
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                // Both items replace the activity's content with the main layout and then load a
                // page into its WebView.
                context.setContentView(R.layout.main);

                WebView wv = context.findViewById(R.id.webview);

                wv.loadUrl("https://www.example/android_appli/ex/privacy_policy.html");
                return true;

            case 2:
                // Only this item enables JavaScript before loading its page.
                context.setContentView(R.layout.main);

                // Get a reference to the WebView
                WebView webview = context.findViewById(R.id.webview);
                // Enable JavaScript
                webview.getSettings().setJavaScriptEnabled(true);
                // Load the URL
                webview.loadUrl("https://www.example/home/");
                return true;
        }
        // Unknown ids return false so the caller can handle them.
        return false;
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // メンバ変数
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃

    // 画面動作仕様の種類
    private int scrn = SCRN_NON;

    private float centimeter = CENTIMETER;

    // 動作制御用フラグ（開始・停止・等）
    private boolean flg = false;

    private float posX = -1;
    private int cnt = 0;


    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // 描画の一時停止制御
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    private volatile boolean anrFlg = true;	// true:描画を停止
    /**
     * run checks anrFlg before each frame; while it is true, no canvas is locked or drawn.
     */
    public void trueKeyDispatchingTimedOut() {
        anrFlg = true;
    }
    public void falseKeyDispatchingTimedOut() {
        // Clearing anrFlg is what starts drawing, because it starts out true.
        anrFlg = false;
    }

    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    // メンバ変数
    //＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃
    private int kind     = 0;                        // 識別子
    /**
     * kakudo is in degrees; the sin, cos and tan helpers convert it.
     */
    private double kakudo = 0;                       // 角度θ
    private double hen_A = 0;                        // 辺Ａ（斜辺）
    private double hen_B = 0;                        // 辺Ｂ（θの対辺）
    private double hen_C = 0;                        // 辺Ｃ（θの隣辺）

    /**
     * The dsp_ fields are what mainProc draws; setParam sets all five and rounds them to two
     * decimals.
     */
    private double dsp_kakudo = 0;                        // 表示用　角度θ
    private double dsp_kakudo2 = 0;                        // 表示用　もう一方の角度　＝９０－θ
    private double dsp_hen_A = 0;                        // 表示用　辺Ａの長さ
    private double dsp_hen_B = 0;                        // 表示用　辺Ｂの長さ
    private double dsp_hen_C = 0;                        // 表示用　辺Ｃの長さ
}
