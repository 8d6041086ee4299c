/*
 * Computes one 社保 type's contribution. start() passes the type's label as the "type" extra, and
 * onCreate shows it as the title and wires the calculate, recalc, hint and close buttons to their
 * listeners. recalculate() reads the base and rate fields, multiplies them, divides by 100 and
 * shows the result. SheBaoAdjustCallback also calls recalculate() from outside when its gate
 * passes.
 */
package com.obvetro.yishebaojisuan.sb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lycn.medquery.R;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.math.BigDecimal;
import java.math.RoundingMode;

import velvato.AdjustHintClickListener;
import velvato.AdjustRecalcClickListener;
import velvato.CloseClickListener;
import velvato.VelvatoAdjustLauncher;

/**
 * The contribution calculator of one 社保 type: base x rate / 100.
 */
public final class VelvaToAdjustActivity extends AppCompatActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {
        public void start(Context context, String type) {
            // The "type" extra set here is the text that onCreate puts in tv_title.
            context.startActivity(new Intent(context, VelvaToAdjustActivity.class).putExtra("type", type));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_velvato_adjust);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("type"));
        ViewKtKt.onClick(findViewById(R.id.btn_calc), 200L, new VelvatoAdjustLauncher(this));
        ViewKtKt.onClick(findViewById(R.id.btn_recalc), 200L, new AdjustRecalcClickListener(this));
        ViewKtKt.onClick(findViewById(R.id.btn_hint), 200L, new AdjustHintClickListener(this));
        ViewKtKt.onClick(findViewById(R.id.btn_close), 200L, new CloseClickListener(this));
    }

    // Shows base x rate / 100 to two decimals; an empty or non-numeric field shows a toast instead.
    public void recalculate() {
        TextView result = findViewById(R.id.tv_result);
        try {
            // Surrounding spaces are trimmed. An empty field still reaches new BigDecimal(""),
            // which throws NumberFormatException, and that is caught below.
            BigDecimal base = new BigDecimal(((EditText) findViewById(R.id.et_base)).getText().toString().trim());
            BigDecimal rate = new BigDecimal(((EditText) findViewById(R.id.et_rate)).getText().toString().trim());
            // Base 5000 and rate 8 give 40000 / 100 = 400.00. Base 3333 and rate 0.5 give 16.665,
            // which rounds half up to 16.67.
            result.setText(base.multiply(rate).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString());
        } catch (NumberFormatException e) {
            // Clears any earlier figure, so a stale result is not left beside bad input.
            result.setText("");
            Toast.makeText(this, "请填写数字形式的缴费基数和缴费比例", Toast.LENGTH_SHORT).show();
        }
    }
}
