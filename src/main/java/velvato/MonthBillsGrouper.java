/*
 * Takes a list of bills and buckets them by the fragment's yearMonthFormat. It then recomputes the
 * total, the per-type sums and the per-type shares on the matching MonthBeans already in
 * fragment.monthMap. Months with bills but no MonthBean are skipped, and MonthBeans with no bills
 * keep their previous values. Next it settles the selection: when monthAdapter.selectedId equals 0
 * it falls back to currentMonthKey, and any MonthBean whose id matches selectedId becomes
 * selectedMonth and is shown. Last, the monthMap values are submitted to monthAdapter.
 */
package velvato;

import android.util.Log;

import com.google.gson.Gson;
import com.obvetro.yishebaojisuan.sb.VelvaToFragment;
import com.obvetro.yishebaojisuan.sb.bean.BillBean;
import com.obvetro.yishebaojisuan.sb.bean.MonthBean;
import com.obvetro.yishebaojisuan.sb.bean.VelvaToConstants;

import decimal.DecimalCalc;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 把账单按月分组，计算各月总额、各险种金额及占比，并提交给 MonthAdapter。
 */
public final class MonthBillsGrouper extends Lambda implements Function1 {
    public final VelvaToFragment fragment;

    public MonthBillsGrouper(VelvaToFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        List<BillBean> bills;
        // The argument must be a non-null List of BillBean; a null list throws at checkNotNull.
        List<BillBean> billList = (List<BillBean>) o;
        Intrinsics.checkNotNull(billList);
        Objects.requireNonNull(this.fragment);
        // Months stay in the order of their first bill, but only for this map. The list submitted
        // later follows monthMap's order instead.
        Map<String, List<BillBean>> monthBills = new LinkedHashMap<>();

        // 按月划分。
        for (BillBean bill : billList) {
            Long time = bill.getTime();
            // Bills with a null time are dropped and count toward no month.
            if (time != null) {
                time = bill.getTime();
                Intrinsics.checkNotNull(time);
                // The key is whatever yearMonthFormat produces. It must match monthMap's keys
                // exactly, or that month's totals are never updated.
                String month = this.fragment.yearMonthFormat.format(new Date(time.longValue()));
                if (!monthBills.containsKey(month)) {
                    Intrinsics.checkNotNull(month);
                    monthBills.put(month, new ArrayList<BillBean>());
                }
                bills = monthBills.get(month);
                if (bills != null) {
                    bills.add(bill);
                }
            }
        }

        for (Map.Entry<String, List<BillBean>> entry : monthBills.entrySet()) {
            String key = entry.getKey();
            // Only months already present in monthMap are updated; no MonthBean is created here.
            if (this.fragment.monthMap.containsKey(key)) {
                bills = entry.getValue();
                Object value = this.fragment.monthMap.get(key);
                Intrinsics.checkNotNull(value);
                MonthBean monthBean = (MonthBean) value;
                BigDecimal amountSum = new BigDecimal("0");
                BigDecimal yanglaoSum = new BigDecimal("0");
                BigDecimal shengyuSum = new BigDecimal("0");
                BigDecimal shiyeSum = new BigDecimal("0");
                BigDecimal gongshangSum = new BigDecimal("0");
                Iterator<BillBean> iterator = bills.iterator();

                // 汇总当月总额及各险种金额。
                while (iterator.hasNext()) {
                    BillBean billBean = iterator.next();
                    // Every bill adds to amountSum whatever its type, so a bill of an unlisted
                    // type raises the total but no per-type sum. For example, a YANGLAO bill of
                    // 100 plus an unlisted bill of 50 gives amount 150 and yanglao 100.
                    amountSum = amountSum.add(new BigDecimal(billBean.getAmount()));
                    Intrinsics.checkNotNullExpressionValue(amountSum, "add(...)");
                    String type = billBean.getType();
                    VelvaToConstants constants = VelvaToConstants.INSTANCE;
                    if (Intrinsics.areEqual(type, constants.getYANGLAO())) {
                        yanglaoSum = yanglaoSum.add(new BigDecimal(billBean.getAmount()));
                        Intrinsics.checkNotNullExpressionValue(yanglaoSum, "add(...)");
                    } else if (Intrinsics.areEqual(type, constants.getSHENGYU())) {
                        shengyuSum = shengyuSum.add(new BigDecimal(billBean.getAmount()));
                        Intrinsics.checkNotNullExpressionValue(shengyuSum, "add(...)");
                    } else if (Intrinsics.areEqual(type, constants.getSHIYE())) {
                        shiyeSum = shiyeSum.add(new BigDecimal(billBean.getAmount()));
                        Intrinsics.checkNotNullExpressionValue(shiyeSum, "add(...)");
                    } else if (Intrinsics.areEqual(type, constants.getGONGSHANG())) {
                        gongshangSum = gongshangSum.add(new BigDecimal(billBean.getAmount()));
                        Intrinsics.checkNotNullExpressionValue(gongshangSum, "add(...)");
                    }
                }

                monthBean.setAmount(amountSum);
                monthBean.setYanglao(yanglaoSum);
                monthBean.setShengyu(shengyuSum);
                monthBean.setShiye(shiyeSum);
                monthBean.setGongshang(gongshangSum);
                // Each share is DecimalCalc.ratio of a type sum to the month total, multiplied by
                // fragment.percentFactor. A month whose bills total zero reaches ratio with a zero
                // divisor.
                BigDecimal percent = DecimalCalc.ratio(monthBean.getYanglao(), monthBean.getAmount()).multiply(this.fragment.percentFactor);
                Intrinsics.checkNotNullExpressionValue(percent, "multiply(...)");
                monthBean.setYanglaoPer(percent);
                percent = DecimalCalc.ratio(monthBean.getShengyu(), monthBean.getAmount()).multiply(this.fragment.percentFactor);
                Intrinsics.checkNotNullExpressionValue(percent, "multiply(...)");
                monthBean.setShengyuPer(percent);
                percent = DecimalCalc.ratio(monthBean.getShiye(), monthBean.getAmount()).multiply(this.fragment.percentFactor);
                Intrinsics.checkNotNullExpressionValue(percent, "multiply(...)");
                monthBean.setShiyePer(percent);
                percent = DecimalCalc.ratio(monthBean.getGongshang(), monthBean.getAmount()).multiply(this.fragment.percentFactor);
                Intrinsics.checkNotNullExpressionValue(percent, "multiply(...)");
                monthBean.setGongshangPer(percent);
                // Logs each updated bean as JSON under the tag "coco".
                Log.d("coco", "monthBean：" + new Gson().toJson(monthBean));
            }
        }

        // When selectedId equals 0, the month under currentMonthKey becomes selected and is shown.
        // If monthMap lacks that key, showMonth gets null and selectedId becomes null.
        if (Intrinsics.areEqual(this.fragment.monthAdapter.selectedId, 0)) {
            this.fragment.selectedMonth = this.fragment.monthMap.get(this.fragment.currentMonthKey);
            this.fragment.showMonth(this.fragment.selectedMonth);
            this.fragment.monthAdapter.selectedId = this.fragment.selectedMonth != null ? this.fragment.selectedMonth.getId() : null;
            Log.d("coco", "月份：" + this.fragment.currentMonthKey);
        }

        // One snapshot of monthMap values, in its iteration order, feeds both the matching loop
        // and the adapter.
        List<MonthBean> beanList = CollectionsKt.toList(this.fragment.monthMap.values());
        int i = 0;
        for (MonthBean monthBean : beanList) {
            int next = i + 1;
            // The counter only guards against index overflow; matching below is by id alone.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each match overwrites selectedMonth and calls showMonth again. If several beans
            // share the id, the last one wins, and a month just chosen above is shown a second
            // time.
            if (Intrinsics.areEqual(monthBean.getId(), this.fragment.monthAdapter.selectedId)) {
                this.fragment.selectedMonth = monthBean;
                this.fragment.showMonth(monthBean);
            }
            i = next;
        }

        this.fragment.monthAdapter.submitList(beanList);
        return Unit.INSTANCE;
    }
}
