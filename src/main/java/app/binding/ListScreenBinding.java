/*
 * Typed handle to a list screen with a search row, two RecyclerViews, an empty-result label,
 * header and footer layouts and a bottom sheet layout. The constructor stores each of its 18
 * incoming views into a final field. Several fields are renamed from their parameters, so the
 * assignments are the only map between the two.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final ScrollView scrollView;
    public final LinearLayout sheetLayout;
    public final ImageView closeButton;
    public final RecyclerView listView;
    public final RelativeLayout actionBar;
    public final TextView titleText;
    public final ConstraintLayout headerLayout;
    /**
     * Holds the view passed in as emptyText.
     */
    public final TextView layoutEmptyResult;
    public final ImageView iconView;
    /**
     * Holds the view passed in as clearButton.
     */
    public final ImageView closeSearch;
    public final EditText searchEditText;
    public final LinearLayout containerLayout;
    /**
     * Holds the view passed in as gridView; it is a separate RecyclerView from listView.
     */
    public final RecyclerView listHistory;
    public final ConstraintLayout footerLayout;
    public final TextView countText;
    public final TextView subtitleText;
    public final LinearLayout searchLayout;
    public final LinearLayout bottomLayout;

    /**
     * Subclasses must pass views in exactly this order. Swapping two views of the same type, such
     * as the two RecyclerViews, would still compile but would store each list in the other's
     * field.
     */
    public ListScreenBinding(DataBindingComponent _bindingComponent, View root, ImageView iconView
        , LinearLayout containerLayout, TextView emptyText, ConstraintLayout headerLayout, ConstraintLayout footerLayout, RecyclerView listView
        , RelativeLayout actionBar, LinearLayout searchLayout, EditText searchInput, ImageView clearButton, ScrollView scrollView
        , TextView titleText, TextView subtitleText, ImageView closeButton, RecyclerView gridView, LinearLayout sheetLayout, LinearLayout bottomLayout
        , TextView countText) {
        // The 0 is forwarded unchanged to ViewDataBinding.
        super(_bindingComponent, root, 0);
        this.iconView = (android.widget.ImageView) iconView;
        this.containerLayout = (android.widget.LinearLayout) containerLayout;
        // Renamed assignments: emptyText becomes layoutEmptyResult, searchInput becomes
        // searchEditText, clearButton becomes closeSearch and gridView becomes listHistory.
        this.layoutEmptyResult = (android.widget.TextView) emptyText;
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) headerLayout;
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) footerLayout;
        this.listView = (androidx.recyclerview.widget.RecyclerView) listView;
        this.actionBar = (android.widget.RelativeLayout) actionBar;
        this.searchLayout = (android.widget.LinearLayout) searchLayout;
        this.searchEditText = (android.widget.EditText) searchInput;
        this.closeSearch = (android.widget.ImageView) clearButton;
        this.scrollView = (android.widget.ScrollView) scrollView;
        this.titleText = (android.widget.TextView) titleText;
        this.subtitleText = (android.widget.TextView) subtitleText;
        this.closeButton = (android.widget.ImageView) closeButton;
        this.listHistory = (androidx.recyclerview.widget.RecyclerView) gridView;
        this.sheetLayout = (android.widget.LinearLayout) sheetLayout;
        this.bottomLayout = (android.widget.LinearLayout) bottomLayout;
        this.countText = (android.widget.TextView) countText;
    }
}
