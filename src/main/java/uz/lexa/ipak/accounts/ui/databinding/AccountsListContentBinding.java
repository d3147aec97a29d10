/*
 * Binds the accounts list layout, whose root is a SwipeRefreshLayout holding a RecyclerView and a
 * TextView. inflate builds the layout and hands its root to bind, which can also wrap an existing
 * view. bind checks every required child before constructing, so a binding is never partly filled.
 */
package uz.lexa.ipak.accounts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.accounts.ui.R;

public final class AccountsListContentBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView accountsListView;

    @NonNull
    public final TextView noAccountsScreens;

    private AccountsListContentBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView accountsListView, @NonNull TextView noAccountsScreens) {
        this.rootView = rootView;
        this.accountsListView = accountsListView;
        this.noAccountsScreens = noAccountsScreens;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountsListContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountsListContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, because attaching would make it return the parent
        // instead of this layout's root; attachment is done by hand, and attachToParent true with
        // a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.accounts_list_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountsListContentBinding bind(@NonNull View rootView) {
        int id;
        // id lives outside the labeled block so that after a break it still holds the first id not
        // found; if only no_accounts_screens is absent, the thrown message names that resource.
        missingId: {
            id = R.id.accounts_list_view;
            RecyclerView accountsListView = ViewBindings.findChildViewById(rootView, id);
            if (accountsListView == null) {
                break missingId;
            }

            id = R.id.no_accounts_screens;
            TextView noAccountsScreens = ViewBindings.findChildViewById(rootView, id);
            if (noAccountsScreens == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the given view is not a SwipeRefreshLayout.
            return new AccountsListContentBinding((SwipeRefreshLayout) rootView, accountsListView,
                    noAccountsScreens);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
