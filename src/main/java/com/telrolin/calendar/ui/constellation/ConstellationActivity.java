package com.telrolin.calendar.ui.constellation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.telrolin.calendar.ui.constellation.ConstellationPresenter.Constellation;

import java.util.Calendar;

/**
 * The constellation page: the twelve constellations, the followed one checked; picking one
 * follows it and returns RESULT_OK.
 */
public class ConstellationActivity extends AppCompatActivity {
    private static final String EXTRA_DATE = "date";

    public static void startForResult(Activity activity, int requestCode, Calendar date) {
        Intent intent = new Intent(activity, ConstellationActivity.class);
        intent.putExtra(EXTRA_DATE, date.getTimeInMillis());
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constellation[] constellations = Constellation.values();
        String[] labels = new String[constellations.length];
        for (int i = 0; i < constellations.length; i++) {
            labels[i] = constellations[i].getLabel();
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, labels));
        list.setItemChecked(ConstellationPresenter.getConstellationEnum().ordinal(), true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            ConstellationPresenter.setConstellationEnum(constellations[position]);
            setResult(RESULT_OK);
            finish();
        });
        setContentView(list);
    }
}
