package uz.lexa.ipak.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;

/**
 * Page fragment for the about screen: newInstance stores a page number in the arguments, and
 * onCreate reads it into pageNumber. Every page inflates the same layout, and pageNumber is not
 * used in building the view.
 */
public class PageAboutFragment extends Fragment {

    static final String ARGUMENT_PAGE_NUMBER = "arg_page_number";
    int pageNumber;

    static PageAboutFragment newInstance(int page) {
        PageAboutFragment pageFragment = new PageAboutFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT_PAGE_NUMBER, page);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments as set by newInstance; without them getArguments returns null and
        // this line throws.
        pageNumber = getArguments().getInt(ARGUMENT_PAGE_NUMBER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflating with a null root means the layout parameters of the XML root are not resolved
        // against the container.
        return inflater.inflate(R.layout.content_about_pager, null);
    }

}
