/*
 * Receives the full bill list, groups the bills by formatted month, and refreshes the fragment's
 * month summaries with per-type totals and percentage shares. Grouping uses the fragment's
 * monthFormat. Only months already present in the fragment's monthMap are updated, in place. After
 * the totals are written, the selected month is re-resolved and shown, and the adapter receives
 * the month list. The updates come before the showMonth and submitList calls, so both see the new
 * figures.
 */
package ralrinia.monthly;

import android.util.Log;

import com.google.gson.Gson;
import com.obvetro.yishebaojisuan.home.beans.RalriNiaConstants;
import com.obvetro.yishebaojisuan.home.ralrinia.RalriniaFragment;
import com.obvetro.yishebaojisuan.sb.bean.BillBean;
import com.obvetro.yishebaojisuan.sb.bean.MonthBean;

import decimal.DecimalCalc;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MonthlyBillsUpdater extends Lambda implements Function1 {
    /**
     * Supplies every piece of shared state used here: monthFormat, monthMap, percentFactor,
     * monthAdapter, currentMonth and selectedMonth.
     */
    public final RalriniaFragment fragment;

    public MonthlyBillsUpdater(RalriniaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        List bills = (List) input;
        RalriniaFragment fragment = this.fragment;
        // A null list fails here with an exception rather than clearing the months.
        Intrinsics.checkNotNull(bills);
        Objects.requireNonNull(fragment);
        // Group the bills by the formatted month of their time
        LinkedHashMap monthlyBillsMap = new LinkedHashMap();
        // The LinkedHashMap keeps months in the order their first bill appears in the input.
        Iterator iterator = bills.iterator();
        while (iterator.hasNext()) {
            BillBean billBean = (BillBean) iterator.next();
            Long billTime = billBean.getTime();
            // Bills without a time belong to no month and count toward no total.
            if (billTime != null) {
                DateFormat dateFormat = fragment.monthFormat;
                Long time = billBean.getTime();
                Intrinsics.checkNotNull(time);
                String month = dateFormat.format(new Date(time.longValue()));
                // The first bill of a month creates its empty list, and later bills of that month
                // append to it.
                if (!monthlyBillsMap.containsKey(month)) {
                    Intrinsics.checkNotNull(month);
                    monthlyBillsMap.put(month, new ArrayList());
                }
                List list = (List) monthlyBillsMap.get(month);
                if (list != null) {
                    list.add(billBean);
                }
            }
        }
        // Sum each known month's bills per type and compute the shares of the total
        Set<Map.Entry> entrySet = monthlyBillsMap.entrySet();
        Iterator entryIterator = entrySet.iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            String yearMonth = (String) entry.getKey();
            // A month with bills but no entry in monthMap is skipped. A month in monthMap with no
            // bills keeps its old figures, since it is never reached here.
            if (fragment.monthMap.containsKey(yearMonth)) {
                Object stored = fragment.monthMap.get(yearMonth);
                Intrinsics.checkNotNull(stored);
                MonthBean monthBean = (MonthBean) stored;
                BigDecimal amount = new BigDecimal("0");
                BigDecimal menzhen = new BigDecimal("0");
                BigDecimal zhuyuan = new BigDecimal("0");
                BigDecimal yiyao = new BigDecimal("0");
                BigDecimal other = new BigDecimal("0");
                Iterator billIterator = ((List) entry.getValue()).iterator();
                while (billIterator.hasNext()) {
                    BillBean bean = (BillBean) billIterator.next();
                    // Every bill adds to the month total whatever its type. A bill whose type
                    // matches none of the four constants, or is null, raises the total but no
                    // share. The shares can then add up to less than percentFactor.
                    amount = amount.add(new BigDecimal(bean.getAmount()));
                    Intrinsics.checkNotNullExpressionValue(amount, "add(...)");
                    String type = bean.getType();
                    RalriNiaConstants ralriNiaConstants = RalriNiaConstants.INSTANCE;
                    if (Intrinsics.areEqual(type, ralriNiaConstants.getMENZHENG())) {
                        menzhen = menzhen.add(new BigDecimal(bean.getAmount()));
                        Intrinsics.checkNotNullExpressionValue(menzhen, "add(...)");
                    } else if (Intrinsics.areEqual(type, ralriNiaConstants.getZHUYAUN())) {
                        zhuyuan = zhuyuan.add(new BigDecimal(bean.getAmount()));
                        Intrinsics.checkNotNullExpressionValue(zhuyuan, "add(...)");
                    } else if (Intrinsics.areEqual(type, ralriNiaConstants.getYIYAO())) {
                        yiyao = yiyao.add(new BigDecimal(bean.getAmount()));
                        Intrinsics.checkNotNullExpressionValue(yiyao, "add(...)");
                    } else if (Intrinsics.areEqual(type, ralriNiaConstants.getOTHER())) {
                        other = other.add(new BigDecimal(bean.getAmount()));
                        Intrinsics.checkNotNullExpressionValue(other, "add(...)");
                    }
                }
                monthBean.setYearMonth(yearMonth);
                monthBean.setAmount(amount);
                // The four type sums are stored in order: menzhen into Yanglao, zhuyuan into
                // Shengyu, yiyao into Shiye and other into Gongshang.
                monthBean.setYanglao(menzhen);
                monthBean.setShengyu(zhuyuan);
                monthBean.setShiye(yiyao);
                monthBean.setGongshang(other);
                // Each share is DecimalCalc.ratio of the type sum against the month total,
                // multiplied by the fragment's percentFactor.
                BigDecimal menzhenPercent = DecimalCalc.ratio(monthBean.getYanglao(), monthBean.getAmount()).multiply(fragment.percentFactor);
                Intrinsics.checkNotNullExpressionValue(menzhenPercent, "multiply(...)");
                monthBean.setYanglaoPer(menzhenPercent);
                BigDecimal zhuyuanPercent = DecimalCalc.ratio(monthBean.getShengyu(), monthBean.getAmount()).multiply(fragment.percentFactor);
                Intrinsics.checkNotNullExpressionValue(zhuyuanPercent, "multiply(...)");
                monthBean.setShengyuPer(zhuyuanPercent);
                BigDecimal yiyaoPercent = DecimalCalc.ratio(monthBean.getShiye(), monthBean.getAmount()).multiply(fragment.percentFactor);
                Intrinsics.checkNotNullExpressionValue(yiyaoPercent, "multiply(...)");
                monthBean.setShiyePer(yiyaoPercent);
                BigDecimal otherPercent = DecimalCalc.ratio(monthBean.getGongshang(), monthBean.getAmount()).multiply(fragment.percentFactor);
                Intrinsics.checkNotNullExpressionValue(otherPercent, "multiply(...)");
                monthBean.setGongshangPer(otherPercent);
                // The finished bean is logged as JSON under the tag "coco".
                Log.d("coco", "monthBean：" + new Gson().toJson(monthBean));
            }
        }
        Integer adapterSelection = fragment.monthAdapter.selectedId;
        // When the adapter's selected id is 0, the bean for currentMonth is selected and shown.
        // The adapter's id is then replaced by that bean's id, or by null if currentMonth is not
        // in monthMap.
        if (adapterSelection != null && adapterSelection.intValue() == 0) {
            fragment.selectedMonth = fragment.monthMap.get(fragment.currentMonth);
            fragment.showMonth(fragment.selectedMonth);
            MonthBean selected = fragment.selectedMonth;
            fragment.monthAdapter.selectedId = selected != null ? Integer.valueOf(selected.getId()) : null;
            Log.d("coco", "月份：" + fragment.currentMonth);
        }
        int index = 0;
        // The list is a fresh mutable copy of monthMap's values in map order, and this copy is
        // what the adapter receives.
        List<MonthBean> monthList = CollectionsKt.toMutableList(fragment.monthMap.values());
        // Show the month whose id matches the adapter's selection
        for (MonthBean candidate : monthList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int id = candidate.getId();
            Integer selectedId = fragment.monthAdapter.selectedId;
            // Each bean whose id equals the selection is shown in turn, so with duplicate ids the
            // last match stays selected. With no match, selectedMonth keeps its earlier value.
            if (selectedId != null && id == selectedId.intValue()) {
                fragment.selectedMonth = candidate;
                fragment.showMonth(candidate);
            }
            index = nextIndex;
        }
        // The list is submitted after all beans are refreshed, so the adapter binds the new totals
        // and shares.
        fragment.monthAdapter.submitList(monthList);
        return Unit.INSTANCE;
    }
}
