/*
 * Builds a full-screen right-triangle calculator form and passes the checked input to a MainView
 * for display. onCreate opens a private preferences file, and dspInput then builds a table: the
 * MainView drawing area, two text rows, four input rows (angle θ and sides A, B and C), and an
 * execute button. The execute listener parses and validates the fields. It needs exactly two
 * filled fields. On success it saves the raw text and calls view.setParam with the values and
 * presence flags. On failure it shows a toast and sends zeros. The view's thread is started in
 * dspInput and in onRestart and stopped in onStop. Menu callbacks are handed to the view.
 */
package jp.eldeza.apli.trigonometricfunctioncalculator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The Activity keeps the widgets, preferences and parsed values in fields so the anonymous
 * listeners built in dspInput can reach them after it returns.
 */
public class MainActivity extends Activity {

	// 画面オブジェクト
	private Window 		window 	= null;
	private LinearLayout 	layout 	= null;
	/**
	 * Set only in dspInput. The lifecycle and menu methods dereference it, so dspInput must stay
	 * in onCreate, ahead of any of them.
	 */
	private MainView 		view 	= null;
	/**
	 * The listeners pass this to Toast.makeText, because inside an anonymous class this would mean
	 * the listener rather than the Activity.
	 */
	private final Activity 	context = this;

	/**
	 * Opened in onCreate before dspInput, because dspInput fills the fields from these saved
	 * strings.
	 */
	private SharedPreferences 		preferences = null;
	/**
	 * Obtained once and reused by every successful execute, each of which ends in commit.
	 */
	private SharedPreferences.Editor 	editor 		= null;

	/**
	 * The execute listener reads these four fields; the clear buttons empty them.
	 */
	private EditText et_kakudo 	= null;
	private EditText et_hen_A 	= null;
	private EditText et_hen_B 	= null;
	private EditText et_hen_C 	= null;

	// 設定値
	private double kakudo = 0.0;
	/**
	 * Zeroed at the start of each execute, so a field left empty reaches setParam as 0.0 with its
	 * presence flag false.
	 */
	private double hen_A = 0.0;
	private double hen_B = 0.0;
	private double hen_C = 0.0;

	final static private int WC = LayoutParams.WRAP_CONTENT;
	final static private int FP = LayoutParams.FILL_PARENT;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The full-screen window flags are set here, before dspInput calls setContentView.
		super.onCreate(savedInstanceState);

		// 全画面表示
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// ダークテーマ
		setTheme(android.R.style.Theme_Holo);

		// A name and mode that never change, so each launch reads the same stored values.
		preferences = getSharedPreferences("trigonometricfunctioncalculator", Activity.MODE_PRIVATE);
		editor = preferences.edit();

		dspInput();
	}

	@Override
	protected void onStart(){

		super.onStart();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {

		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {

		super.onResume();
		// The window field is first assigned here, and onPause relies on it. Android always runs
		// onResume before onPause, so it is set by then.
		view.falseKeyDispatchingTimedOut();
		window = this.getWindow();
		// ＜描画＞デバイスのスリープを妨げる
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onPause() {

		super.onPause();
		// The same view calls are made in reverse order to onResume, and the keep-screen-on flag
		// is cleared again.
		view.trueKeyDispatchingTimedOut();
		// ＜描画＞デバイスのスリープを許容する
		window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onStop(){

		super.onStop();
		// Stops the thread started at the end of dspInput or in onRestart.
		view.stopThread();
	}

	@Override
	protected void onDestroy(){

		super.onDestroy();
	}

	@Override
	protected void onRestart(){

		super.onRestart();
		// The render thread ended in onStop; a fresh one takes its place.
		view.startThread();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		super.onCreateOptionsMenu(menu);

		// The result from super is discarded; the view's answer decides whether the menu is shown.
		return view.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		// Delegated without calling super, so any menu changes come only from the view.
		return view.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return view.onOptionsItemSelected(item);
	}

	/**
	 * Builds a new MainView and layout each time it is called and replaces the content view. It is
	 * called only from onCreate. The view's thread is started here, before the layout is shown.
	 */
	public void dspInput(){

		TableLayout table = null;

		// View描画
		view = new MainView(this);

		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		/* 項目入力 */
		table = new TableLayout(this);
		layout.addView(table);
		table.setBackgroundColor(Color.DKGRAY);
		table.setGravity(Gravity.CENTER);

		/* 描画 */
		TableRow tableRowDrawing = new TableRow(this);
		tableRowDrawing.setGravity(Gravity.CENTER);
		// ＜テーブル＞レイアウトサイズの指定
		TableRow.LayoutParams layoutParamsDrawing = new TableRow.LayoutParams(WC, WC);
		// ＜テーブル＞描画部分の高さ
		layoutParamsDrawing.height = 400;
		// ＜テーブル＞描画部分の列の数
		layoutParamsDrawing.span = 3;
		// The drawing area gets a fixed 400 px height and spans all three columns of the input
		// rows below.
		tableRowDrawing.addView(view, layoutParamsDrawing);
		table.addView(tableRowDrawing);

		/* 基本仕様 */
		// ＜テーブル＞レイアウトサイズの指定
		TableRow.LayoutParams layoutParamsBasics = new TableRow.LayoutParams(WC, WC);
		// ＜テーブル＞基本仕様表示の列の数
		layoutParamsBasics.span = 3;

		// layoutParamsBasics, with a span of 3, is shared by this row, the help row and the
		// execute row, so each stretches across the title, field and button columns.
		TableRow tableRowBasicSpecifications = new TableRow(this);
		tableRowBasicSpecifications.setGravity(Gravity.CENTER);
		TextView basicSpecifications = new TextView(this);
		basicSpecifications.setText("直角三角形の角度と辺の長さを算出");
		basicSpecifications.setGravity(Gravity.CENTER);
		basicSpecifications.setSingleLine();
		basicSpecifications.setBackgroundColor(Color.rgb(100, 100, 100));
		basicSpecifications.setTextColor(Color.YELLOW);
		basicSpecifications.setTextSize(14);
		tableRowBasicSpecifications.addView(basicSpecifications, layoutParamsBasics);
		table.addView(tableRowBasicSpecifications);

		/* ヘルプ */
		TableRow tableRowHelp = new TableRow(this);
		tableRowHelp.setGravity(Gravity.CENTER);
		TextView help = new TextView(this);
		help.setText("下の項目のうち２つの項目のみ入力してください。");
		help.setGravity(Gravity.LEFT);
		help.setSingleLine();
		help.setBackgroundColor(Color.rgb(100, 100, 100));
		help.setTextColor(Color.GREEN);
		help.setTextSize(12);
		tableRowHelp.addView(help, layoutParamsBasics);
		table.addView(tableRowHelp);

		/* 項目の行 */
		// ＜テーブル＞１行３列分を１項目とする
		TableRow.LayoutParams layoutParamsButton = new TableRow.LayoutParams(WC, WC);
		// Each input row holds three cells: title, field and clear button. All three cells share
		// this one params object, each 200 px wide with a 1 px top margin.
		layoutParamsButton.span = 1;
		layoutParamsButton.width = 200;
		layoutParamsButton.setMargins(0, 1, 0, 0);

		/* 角度θの行 */
		TableRow tableRowKakudo = new TableRow(this);
		tableRowKakudo.setGravity(Gravity.CENTER);

		// タイトル
		TextView titleKakudo = new TextView(this);
		titleKakudo.setText("角度θ°：");
		titleKakudo.setGravity(Gravity.RIGHT);
		titleKakudo.setSingleLine();
		titleKakudo.setBackgroundColor(Color.rgb(0, 0, 0));
		titleKakudo.setTextColor(Color.WHITE);
		titleKakudo.setTextSize(14);
		tableRowKakudo.addView(titleKakudo, layoutParamsButton);

		// 入力欄
		et_kakudo = new EditText(this);
		// Restores the text saved by the last successful execute. It defaults to "" on first
		// launch, so the field starts empty.
		et_kakudo.setText(preferences.getString("kakudo", ""));
		et_kakudo.setGravity(Gravity.LEFT);
		et_kakudo.setSingleLine();
		et_kakudo.setBackgroundColor(Color.WHITE);
		et_kakudo.setEnabled(true);
		et_kakudo.setTextColor(Color.BLACK);
		et_kakudo.setTextSize(20);
		et_kakudo.setWidth(10);
		// Asks for a numeric keyboard with a decimal point and no sign flag. Zero and out-of-range
		// values are still caught by the execute checks.
		et_kakudo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// Losing focus hides the soft keyboard and sets the background back to white. Gaining
		// focus highlights the field in yellow. The other three fields use copies of this
		// listener.
		et_kakudo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// ＜入力＞キーボードを非表示にする
					InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					v.setBackgroundColor(Color.WHITE);
				}else{

					v.setBackgroundColor(Color.YELLOW);
				}
			}
		});

		tableRowKakudo.addView(et_kakudo, layoutParamsButton);

		// 消去ボタン
		Button clearKakudo = new Button(this);
		clearKakudo.setText("消去");
		clearKakudo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Clears only the field. The stored preference keeps the old text until the next
				// successful execute overwrites it.
				et_kakudo.setText("");
			}
		});

		tableRowKakudo.addView(clearKakudo, layoutParamsButton);

		table.addView(tableRowKakudo);

		/* 辺Ａの行 */
		TableRow tableRowHenA = new TableRow(this);
		tableRowHenA.setGravity(Gravity.CENTER);

		// タイトル
		TextView titleHenA = new TextView(this);
		titleHenA.setText("辺Ａ(斜辺)：");
		titleHenA.setGravity(Gravity.RIGHT);
		titleHenA.setSingleLine();
		titleHenA.setBackgroundColor(Color.rgb(0, 0, 0));
		titleHenA.setTextColor(Color.WHITE);
		titleHenA.setTextSize(14);
		tableRowHenA.addView(titleHenA, layoutParamsButton);

		// 入力欄
		et_hen_A = new EditText(this);
		// Loaded the same way as the angle field, from key "hen_A".
		et_hen_A.setText(preferences.getString("hen_A", ""));
		et_hen_A.setGravity(Gravity.LEFT);
		et_hen_A.setSingleLine();
		et_hen_A.setBackgroundColor(Color.WHITE);
		et_hen_A.setEnabled(true);
		et_hen_A.setTextColor(Color.BLACK);
		et_hen_A.setTextSize(20);
		et_hen_A.setWidth(10);
		et_hen_A.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_hen_A.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// ＜入力＞キーボードを非表示にする
					InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					v.setBackgroundColor(Color.WHITE);
				}else{

					v.setBackgroundColor(Color.YELLOW);
				}
			}
		});

		tableRowHenA.addView(et_hen_A, layoutParamsButton);

		// 消去ボタン
		Button clearHenA = new Button(this);
		clearHenA.setText("消去");
		clearHenA.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				et_hen_A.setText("");
			}
		});

		tableRowHenA.addView(clearHenA, layoutParamsButton);

		table.addView(tableRowHenA);

		/* 辺Ｂの行 */
		TableRow tableRowHenB = new TableRow(this);
		tableRowHenB.setGravity(Gravity.CENTER);

		// タイトル
		TextView titleHenB = new TextView(this);
		titleHenB.setText("辺Ｂ(高さ)：");
		titleHenB.setGravity(Gravity.RIGHT);
		titleHenB.setSingleLine();
		titleHenB.setBackgroundColor(Color.rgb(0, 0, 0));
		titleHenB.setTextColor(Color.WHITE);
		titleHenB.setTextSize(14);
		tableRowHenB.addView(titleHenB, layoutParamsButton);

		// 入力欄
		et_hen_B = new EditText(this);
		// Loaded the same way, from key "hen_B".
		et_hen_B.setText(preferences.getString("hen_B", ""));
		et_hen_B.setGravity(Gravity.LEFT);
		et_hen_B.setSingleLine();
		et_hen_B.setBackgroundColor(Color.WHITE);
		et_hen_B.setEnabled(true);
		et_hen_B.setTextColor(Color.BLACK);
		et_hen_B.setTextSize(20);
		et_hen_B.setWidth(10);
		et_hen_B.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_hen_B.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// ＜入力＞キーボードを非表示にする
					InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					v.setBackgroundColor(Color.WHITE);
				}else{

					v.setBackgroundColor(Color.YELLOW);
				}
			}
		});

		tableRowHenB.addView(et_hen_B, layoutParamsButton);

		// 消去ボタン
		Button clearHenB = new Button(this);
		clearHenB.setText("消去");
		clearHenB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				et_hen_B.setText("");
			}
		});

		tableRowHenB.addView(clearHenB, layoutParamsButton);

		table.addView(tableRowHenB);

		/* 辺Ｃの行 */
		TableRow tableRowHenC = new TableRow(this);
		tableRowHenC.setGravity(Gravity.CENTER);

		// タイトル
		TextView titleHenC = new TextView(this);
		titleHenC.setText("辺Ｃ(底辺)：");
		titleHenC.setGravity(Gravity.RIGHT);
		titleHenC.setSingleLine();
		titleHenC.setBackgroundColor(Color.rgb(0, 0, 0));
		titleHenC.setTextColor(Color.WHITE);
		titleHenC.setTextSize(14);
		tableRowHenC.addView(titleHenC, layoutParamsButton);

		// 入力欄
		et_hen_C = new EditText(this);
		// Loaded the same way, from key "hen_C".
		et_hen_C.setText(preferences.getString("hen_C", ""));
		et_hen_C.setGravity(Gravity.LEFT);
		et_hen_C.setSingleLine();
		et_hen_C.setBackgroundColor(Color.WHITE);
		et_hen_C.setEnabled(true);
		et_hen_C.setTextColor(Color.BLACK);
		et_hen_C.setTextSize(20);
		et_hen_C.setWidth(10);
		et_hen_C.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		et_hen_C.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// ＜入力＞キーボードを非表示にする
					InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					v.setBackgroundColor(Color.WHITE);
				}else{

					v.setBackgroundColor(Color.YELLOW);
				}
			}
		});

		tableRowHenC.addView(et_hen_C, layoutParamsButton);

		// 消去ボタン
		Button clearHenC = new Button(this);
		clearHenC.setText("消去");
		clearHenC.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				et_hen_C.setText("");
			}
		});

		tableRowHenC.addView(clearHenC, layoutParamsButton);

		table.addView(tableRowHenC);

		/* 計算実行ボタンの行 */
		TableRow tableRowExecute = new TableRow(this);
		tableRowExecute.setGravity(Gravity.CENTER);

		Button execute = new Button(this);
		execute.setText("実行");
		// Validates in a fixed order and stops at the first failure. The error variable names the
		// step that was running, so the catch block can show a matching message.
		execute.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Each field sets its code before parseDouble. For example, if "abc" is in side B,
				// the NumberFormatException arrives in the catch with error 3 and shows B's
				// not-a-number message.
				int error = 0;

				kakudo = 0.0;
				hen_A = 0.0;
				hen_B = 0.0;
				hen_C = 0.0;

				String result_kakudo 	= et_kakudo.getText().toString();
				String result_hen_A 	= et_hen_A.getText().toString();
				String result_hen_B 	= et_hen_B.getText().toString();
				String result_hen_C 	= et_hen_C.getText().toString();

				boolean check_hen_A 	= false;
				boolean check_hen_B 	= false;
				boolean check_hen_C 	= false;

				// flg counts the non-empty fields. flg_kakudo records whether the angle was one of
				// them.
				int flg = 0;
				int flg_kakudo = 0;

				try{

					// The test matches only the exact empty string. A field holding only spaces
					// counts as filled. parseDouble trims it to nothing and throws, so the user
					// sees that field's not-a-number message.
					if(!"".equals(result_kakudo)){

						error = 1;
						kakudo = Double.parseDouble(result_kakudo);
						flg += 1;
						flg_kakudo = 1;
					}
					if(!"".equals(result_hen_A)){

						error = 2;
						hen_A = Double.parseDouble(result_hen_A);
						flg += 1;
						check_hen_A = true;
					}
					if(!"".equals(result_hen_B)){

						error = 3;
						hen_B = Double.parseDouble(result_hen_B);
						flg += 1;
						check_hen_B = true;
					}
					if(!"".equals(result_hen_C)){

						error = 4;
						hen_C = Double.parseDouble(result_hen_C);
						flg += 1;
						check_hen_C = true;
					}

					// Exactly two fields are required. Angle 30 with A 10 gives flg 2 and passes.
					// Filling three or all four, or only one, gives code 5.
					if(flg != 2){

						error = 5;
						throw new Exception();
					}

					// The bounds are exclusive. An angle of 90 or 0 is rejected, and 0.5 or 89.9
					// is accepted. The check runs only when the angle was given.
					if(flg_kakudo == 1 && (kakudo >= 90.0 || kakudo <= 0.0)){

						error = 6;
						throw new Exception();
					}

					// When side A is given it must be positive and strictly larger than any other
					// given side. For example, A 5 with B 5 fails with code 8.
					if(check_hen_A == true){

						if(hen_A <= 0.0){

							error = 7;
							throw new Exception();
						}

						if(check_hen_B == true && hen_A <= hen_B){

							error = 8;
							throw new Exception();
						}

						if(check_hen_C == true && hen_A <= hen_C){

							error = 9;
							throw new Exception();
						}
					}

					// B and C are checked for positivity whether or not A was given. When A was
					// also given, these checks run only after A's checks have passed.
					if(check_hen_B == true && hen_B <= 0.0){

						error = 10;
						throw new Exception();
					}

					if(check_hen_C == true && hen_C <= 0.0){

						error = 11;
						throw new Exception();
					}
				}catch (Exception e) {

					// The code picks the toast text. Anything not listed falls to the generic
					// message.
					switch (error) {
					case 1:
						Toast.makeText(context, "角度θの値が数字ではありません", Toast.LENGTH_SHORT).show();
						break;
					case 2:
						Toast.makeText(context, "辺Ａの値が数字ではありません", Toast.LENGTH_SHORT).show();
						break;
					case 3:
						Toast.makeText(context, "辺Ｂの値が数字ではありません", Toast.LENGTH_SHORT).show();
						break;
					case 4:
						Toast.makeText(context, "辺Ｃの値が数字ではありません", Toast.LENGTH_SHORT).show();
						break;
					case 5:
						Toast.makeText(context, "入力する項目は２つだけです", Toast.LENGTH_SHORT).show();
						break;
					case 6:
						Toast.makeText(context, "角度θは 0 ＜ θ ＜ 90 の範囲です", Toast.LENGTH_SHORT).show();
						break;
					case 7:
						Toast.makeText(context, "辺Ａの値は正の数です", Toast.LENGTH_SHORT).show();
						break;
					case 8:
						Toast.makeText(context, "辺Ａ(斜辺)の値は辺Ｂ(高さ)の値より大きい必要があります", Toast.LENGTH_SHORT).show();
						break;
					case 9:
						Toast.makeText(context, "辺Ａ(斜辺)の値は辺Ｃ(底辺)の値より大きい必要があります", Toast.LENGTH_SHORT).show();
						break;
					case 10:
						Toast.makeText(context, "辺Ｂの値は正の数です", Toast.LENGTH_SHORT).show();
						break;
					case 11:
						Toast.makeText(context, "辺Ｃの値は正の数です", Toast.LENGTH_SHORT).show();
						break;
					default:
						Toast.makeText(context, "入力内容に誤りがあります", Toast.LENGTH_SHORT).show();
						break;
					}

					// On any failure the view gets zeros and all-false flags, replacing whatever
					// it was given by the last valid run.
					view.setParam(0.0, 0.0, 0.0, 0.0, false, false, false, false);

					// Returning here skips saving, so the stored preferences still hold the last
					// valid input.
					return;
				}

				// 値の保存
				editor.putString("kakudo", result_kakudo);
				editor.putString("hen_A", result_hen_A);
				editor.putString("hen_B", result_hen_B);
				editor.putString("hen_C", result_hen_C);
				editor.commit();

				// A flag is true only for the two fields that were filled, and the unfilled values
				// are 0.0. The angle's flag comes from flg_kakudo.
				view.setParam(kakudo, hen_A, hen_B, hen_C, flg_kakudo != 0, check_hen_A, check_hen_B, check_hen_C);

				Toast.makeText(context, "計算実行", Toast.LENGTH_SHORT).show();
			}
		});

		tableRowExecute.addView(execute, layoutParamsBasics);
		table.addView(tableRowExecute);

		// The view's thread starts here, and the view is then shown by setContentView. onStop
		// stops it, and onRestart starts a new one.
		view.startThread();

		// The layout replaces any previous content and holds the drawing area, text rows, input
		// rows and execute button.
		setContentView(layout);

		// キー操作あり
		view.falseKeyDispatchingTimedOut();
	}
}
