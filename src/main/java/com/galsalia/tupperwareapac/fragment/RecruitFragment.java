/*
 * Runs a multi-step recruit flow in a pager whose pages are advanced by goToNextPage. onCreateView
 * inflates the layout, places a blank Recruit in a public field and installs a back-key handler.
 * On a later step that handler asks before jumping back to the first step; on the first step it
 * sends the HomeActivity to its dashboard. onActivityCreated builds the pager adapter for the
 * session's user. When ConnectivityUtils allows downloads, it also shows a dialog with the count
 * of recruits already stored for the user's code, and one button hands them to the host through
 * Callback.onSincronizedRecruit.
 */
package com.galsalia.tupperwareapac.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.adapters.pager.RecruitPagerAdapter;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitBinding;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.view.NonSwipeAbleViewPager;

import java.util.List;

public class RecruitFragment extends Fragment {
	/**
	 * Replaced with a new blank Recruit each time the view is created.
	 */
	public Recruit recruitItem;
	public NonSwipeAbleViewPager viewPager;

	/**
	 * Implemented by the host activity; its method runs when the user picks the negative button of
	 * the stored-recruits dialog.
	 */
	public interface Callback {
		public void onSincronizedRecruit();

	}

	private RecruitPagerAdapter pagerAdapter;
	private Callback callback;
	private FragmentRecruitBinding binding;

	public static RecruitFragment newInstance() {
		return new RecruitFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recruit,
				container, false);
		viewPager = binding.recruitViewPager;
		this.recruitItem = new Recruit();

		View view = binding.getRoot();
		// The root must be focusable and hold focus for its key listener to receive the back key.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				// Only the key-down of back is consumed; the key-up and all other keys return
				// false and take their default path.
				if (event.getAction() == KeyEvent.ACTION_DOWN
						&& keyCode == KeyEvent.KEYCODE_BACK) {

					// Past the first step a confirmation is shown: the positive button only closes
					// the dialog, and the negative one returns to step 0 with animation.
					if (binding.recruitViewPager.getCurrentItem() != 0) {
						new AlertDialog.Builder(getActivity())
								.setMessage(
										getString(R.string.recruit_back_pressbutton_lost_information))
								.setCancelable(false)
								.setIcon(
										getResources()
												.getDrawable(
														android.R.drawable.ic_dialog_alert))
								.setPositiveButton(
										getResources()
												.getString(
														R.string.recruit_back_pressbutton_lost_information_cont),
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {

											}
										})
								.setNegativeButton(
										getResources()
												.getString(
														R.string.recruit_back_pressbutton_lost_information_exit),
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												binding.recruitViewPager
														.setCurrentItem(0, true);
											}
										}).show();
					} else {
						// On the first step the activity is cast to HomeActivity; any failure,
						// including a failed cast, is printed and otherwise ignored, and the key
						// is still consumed.
						try {
							((HomeActivity) getActivity()).goToDashboard();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					return true;
				}
				return false;
			}
		});
		return view;

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		CurrentSessionHelper session = CurrentSessionHelper.getInstance(this
				.getContext());

		// The adapter is created here, after onCreateView, so goToNextPage does nothing before
		// this point.
		pagerAdapter = new RecruitPagerAdapter(this.getChildFragmentManager(),
				this.getContext(), session.getUserName());
		binding.recruitViewPager.setAdapter(pagerAdapter);
		binding.setPresenter(this);
		binding.recruitViewPager.setCurrentItem(0);
		// Starts a fake drag on the pager right after selecting the first page.
		binding.recruitViewPager.beginFakeDrag();

		// The stored-recruit check runs only when ConnectivityUtils.canDownload allows it; any
		// exception from the lookup or the dialog is printed and swallowed.
		if (ConnectivityUtils.canDownload(getActivity())) {
			try {
				List<Recruit> recruitList = DatabaseHelper.getInstance(
						getActivity()).getRecruitDAO()
						.getListRecruitByUser(
								CurrentSessionHelper
										.getInstance(getActivity())
										.getTupperCode());
				// The dialog message includes the number of stored recruits; for example, it shows
				// 2 when the user's tupper code has two entries.
				if (!recruitList.isEmpty()) {

					new AlertDialog.Builder(getActivity())
							.setMessage(
									getResources()
											.getString(
													R.string.recruit_step1_have_store,
													recruitList.size()))
							.setCancelable(false)
							.setIcon(
									getResources().getDrawable(
											android.R.drawable.ic_dialog_alert))
							.setPositiveButton(
									getResources().getString(
											R.string.recruit_step1_confirm_ok),
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									})
							.setNegativeButton(
									getResources()
											.getString(
													R.string.recruit_step1_confirm_cancel),
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											// Uses the callback set in onAttach, which onDetach
											// clears.
											callback.onSincronizedRecruit();
										}
									}).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must implement Callback; a failed cast is rethrown as a ClassCastException with
		// the host's class name in the message.
		try {
			this.callback = (Callback) context;
		} catch (ClassCastException classCastException) {
			throw new ClassCastException("Calling context: "
					+ context.getClass().getSimpleName() + " must implement "
					+ ActualOrderFragment.Callback.class.getSimpleName());
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.callback = null;
	}

	/**
	 * Moves one page forward without animation and stops at the last page; with three pages, a
	 * call at position 2 leaves the pager where it is.
	 */
	public void goToNextPage() {
		if (pagerAdapter != null) {
			int current = binding.recruitViewPager.getCurrentItem();
			if (current != pagerAdapter.getCount() - 1) {
				binding.recruitViewPager.setCurrentItem(current + 1, false);
			}
		}
	}

}
