/*
 * Supplies the three about pages to a ViewPager. It reuses a page the fragment manager already
 * holds under the class-name tag when it has the right type, and creates a new one otherwise.
 */
package uz.lexa.ipak.screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class AboutPagerAdapter extends FragmentPagerAdapter {

	FragmentManager fm;
	Fragment fragment1,fragment2,fragment3;
	
	public AboutPagerAdapter(FragmentManager fm) {
		super(fm);
		this.fm=fm;
	}

	@Override
	public Fragment getItem(int i){
		switch (i) {

			case 0:
			fragment1 = fm.findFragmentByTag("AboutFragment1");
			if (!(fragment1 instanceof AboutFragment1))
				fragment1 = new AboutFragment1();
			return fragment1;

			case 1:
				fragment2 = fm.findFragmentByTag("AboutFragment2");
				if (!(fragment2 instanceof AboutFragment2))
					fragment2 = new AboutFragment2();
				return fragment2;

			case 2:
				fragment3 = fm.findFragmentByTag("AboutFragment3");
				if (!(fragment3 instanceof AboutFragment3))
					fragment3 = new AboutFragment3();
				return fragment3;

			// Positions other than 0 to 2 yield null; getCount of 3 keeps the pager within that
			// range.
			default:
					break;
		}
		return null;
	   }

	@Override
	public int getCount() {

		return 3;
       }	
}
