package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import app.ui.actions.ProductDetailsActions;
import app.catalog.model2.Product;

public abstract class DashboardBinding extends ViewDataBinding {

    public Boolean empty;

    public Boolean loading;

    public String title;

    public Product summary;

    public ProductDetailsActions header;

    public final LinearLayoutCompat container;
    public final AppCompatTextView containerTitle;
    public final LinearLayoutCompat headerRow;
    public final AppCompatTextView headerTitle;
    public final MaterialCardView summaryCard;
    public final AppCompatTextView summaryValue;
    public final AppCompatTextView summaryLabel;
    public final TextView emptyText;
    public final RecyclerView listView;
    public final LinearLayoutCompat listRow;
    public final AppCompatTextView listTitle;
    public final ShimmerFrameLayout shimmer;
    public final AppCompatTextView chartValue;
    public final AppCompatTextView chartTitle;
    public final AppCompatTextView chartLabel;
    public final LinearLayoutCompat chartRow;
    public final LinearLayoutCompat footerRow;
    public final AppCompatTextView footerTitle;
    public final AppCompatTextView footerValue;
    public final AppCompatTextView statTitle;
    public final AppCompatTextView statValue;
    public final AppCompatTextView statSubtitle;
    public final AppCompatTextView statFooter;
    public final AppCompatTextView statNote;
    public final TabLayout tabs;
    public final ViewPager pager;
    public final AppCompatTextView pagerTitle;
    public final LinearLayoutCompat tabRow;
    public final RecyclerView tabList;
    public final PieChart pieChart;
    public final LinearLayoutCompat pieRow;
    public final AppCompatTextView pieTitle;
    public final RecyclerView pieList;
    public final NestedScrollView scrollView;
    public final AppCompatTextView scrollTitle;
    public final LinearLayoutCompat scrollRow;
    public final AppCompatTextView scrollValue;
    public final AppCompatTextView scrollLabel;
    public final TextView scrollNote;
    public final RecyclerView detailList;
    public final RecyclerView historyList;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView emptyAnimation;

    public DashboardBinding(Object obj, View view, int i, LinearLayoutCompat container,
                            AppCompatTextView containerTitle, LinearLayoutCompat headerRow,
                            AppCompatTextView headerTitle, MaterialCardView summaryCard,
                            AppCompatTextView summaryValue, AppCompatTextView summaryLabel,
                            TextView emptyText, RecyclerView listView, LinearLayoutCompat listRow,
                            AppCompatTextView listTitle, ShimmerFrameLayout shimmer,
                            AppCompatTextView chartValue, AppCompatTextView chartTitle,
                            AppCompatTextView chartLabel, LinearLayoutCompat chartRow,
                            LinearLayoutCompat footerRow, AppCompatTextView footerTitle,
                            AppCompatTextView footerValue, AppCompatTextView statTitle,
                            AppCompatTextView statValue, AppCompatTextView statSubtitle,
                            AppCompatTextView statFooter, AppCompatTextView statNote,
                            TabLayout tabs, ViewPager pager, AppCompatTextView pagerTitle,
                            LinearLayoutCompat tabRow, RecyclerView tabList, PieChart pieChart,
                            LinearLayoutCompat pieRow, AppCompatTextView pieTitle, RecyclerView pieList,
                            NestedScrollView scrollView, AppCompatTextView scrollTitle,
                            LinearLayoutCompat scrollRow, AppCompatTextView scrollValue,
                            AppCompatTextView scrollLabel, TextView scrollNote, RecyclerView detailList,
                            RecyclerView historyList, LottieAnimationView loadingAnimation,
                            LottieAnimationView emptyAnimation) {
        super(obj, view, i);
        this.container = container;
        this.containerTitle = containerTitle;
        this.headerRow = headerRow;
        this.headerTitle = headerTitle;
        this.summaryCard = summaryCard;
        this.summaryValue = summaryValue;
        this.summaryLabel = summaryLabel;
        this.emptyText = emptyText;
        this.listView = listView;
        this.listRow = listRow;
        this.listTitle = listTitle;
        this.shimmer = shimmer;
        this.chartValue = chartValue;
        this.chartTitle = chartTitle;
        this.chartLabel = chartLabel;
        this.chartRow = chartRow;
        this.footerRow = footerRow;
        this.footerTitle = footerTitle;
        this.footerValue = footerValue;
        this.statTitle = statTitle;
        this.statValue = statValue;
        this.statSubtitle = statSubtitle;
        this.statFooter = statFooter;
        this.statNote = statNote;
        this.tabs = tabs;
        this.pager = pager;
        this.pagerTitle = pagerTitle;
        this.tabRow = tabRow;
        this.tabList = tabList;
        this.pieChart = pieChart;
        this.pieRow = pieRow;
        this.pieTitle = pieTitle;
        this.pieList = pieList;
        this.scrollView = scrollView;
        this.scrollTitle = scrollTitle;
        this.scrollRow = scrollRow;
        this.scrollValue = scrollValue;
        this.scrollLabel = scrollLabel;
        this.scrollNote = scrollNote;
        this.detailList = detailList;
        this.historyList = historyList;
        this.loadingAnimation = loadingAnimation;
        this.emptyAnimation = emptyAnimation;
    }

    public Product getSummary() {
        return this.summary;
    }

    public abstract void setHeader(ProductDetailsActions productDetailsActions);

    public abstract void setSummary(Product product);

    public abstract void setTitle(String str);

    public abstract void setLoading(Boolean bool);

    public abstract void setEmpty(Boolean bool);

}
