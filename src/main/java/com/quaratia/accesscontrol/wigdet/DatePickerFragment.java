/*
 * Date dialog fragment: it inflates a layout holding a DatePicker into an AlertDialog, presets the
 * picker from a "date" argument and attaches a positive-button listener built with this fragment.
 * The static getters let that listener read the picker and the result listener set through
 * setOnResultListener.
 */
package com.quaratia.accesscontrol.wigdet;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.quaratia.accesscontrol.R;

import unnamed.DatePickerListener;

public class DatePickerFragment extends DialogFragment {

    public OnResultListener resultListener;
    public DatePicker datePicker;

    public static OnResultListener getResultListener(DatePickerFragment fragment) {
        return fragment.resultListener;
    }

    public static DatePicker getDatePicker(DatePickerFragment fragment) {
        return fragment.datePicker;
    }

    public void setOnResultListener(OnResultListener listener){
        this.resultListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Arguments must be set before the dialog is created, or reading "date" fails on a null
        // bundle.
        Bundle args = getArguments();
        String date = args.getString("date");

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.fragment_picker, null);

        datePicker = (DatePicker) view.findViewById(R.id.dialog_date_picker);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        // An empty or missing date leaves the picker at its default. Otherwise the text is split
        // on "-" into year, month and day, and fewer than three parts or non-numeric parts throw.
        if (!TextUtils.isEmpty(date)){
            String[] s = date.split("-");
            int year = Integer.parseInt(s[0]);
            // DatePicker counts months from 0, so a month part of "3" becomes 2.
            int mouth = Integer.parseInt(s[1]) - 1;
            int day = Integer.parseInt(s[2]);
            // A null listener means no callback while the user changes the date.
            datePicker.init(year, mouth, day, null);
        }

        builder.setPositiveButton("确定", new DatePickerListener(this));

        AlertDialog alertDialog = builder.create();

        return alertDialog;
    }

    public interface OnResultListener{
        void onResult(String date);
    }

}
