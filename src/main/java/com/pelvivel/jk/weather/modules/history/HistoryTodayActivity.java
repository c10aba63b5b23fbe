package com.pelvivel.jk.weather.modules.history;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hy.jk.weather.main.bean.item.HistoryTodayItemBean;
import com.hy.jk.weather.modules.history.HistoryTodayAdapter;
import com.pelvivel.jk.weather.databinding.ActivityHistoryTodayBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * "This day in history": one page per event of the list passed as JSON in the extra
 * "historyList", with a tab per event (its year).
 */
public class HistoryTodayActivity extends AppCompatActivity {
    public ActivityHistoryTodayBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryTodayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());

        List<HistoryTodayItemBean> items = parse(getIntent() == null ? null : getIntent().getStringExtra("historyList"));
        HistoryTodayAdapter adapter = new HistoryTodayAdapter(this);
        binding.historyVp.setAdapter(adapter);
        adapter.setData(items);
        binding.tab.setupWithViewPager(binding.historyVp);
        for (int i = 0; i < items.size() && i < binding.tab.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tab.getTabAt(i);
            if (tab != null) {
                tab.setText(items.get(i).getYear() + "年");
            }
        }
    }

    private static List<HistoryTodayItemBean> parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<HistoryTodayItemBean> list = new Gson().fromJson(json, new TypeToken<List<HistoryTodayItemBean>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
