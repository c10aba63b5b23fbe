package com.pelvivel.jk.weather.modules.image;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;

import unnamed.ImageConfig;
import unnamed.ImageListEvent;

/**
 * Picks pictures from the gallery for the feedback form. The pictures already chosen come in the
 * extra "images"; the new ones are added after them, up to ImageConfig's maximum, and the whole
 * list is posted as an ImageListEvent. Picked pictures are copied into the cache folder so that
 * they have a file path.
 */
public class ChooseImageMainActivity extends AppCompatActivity {
    private static final int REQUEST_PICK = 1;

    public ArrayList<ImageInfoBean> images = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object chosen = getIntent().getSerializableExtra("images");
        if (chosen instanceof ArrayList) {
            images.addAll((ArrayList<ImageInfoBean>) chosen);
        }
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            try {
                startActivityForResult(Intent.createChooser(pick, null), REQUEST_PICK);
            } catch (Exception e) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    add(clipData.getItemAt(i).getUri());
                }
            } else {
                add(data.getData());
            }
            EventBus.getDefault().post(new ImageListEvent(images));
        }
        finish();
    }

    private void add(Uri uri) {
        if (uri == null || images.size() >= ImageConfig.getMaxCount()) {
            return;
        }
        File file = new File(getCacheDir(), "feedback_" + System.currentTimeMillis() + "_" + images.size() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                file.delete();
                Toast.makeText(getApplicationContext(), "图片添加失败", Toast.LENGTH_SHORT).show();
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            ImageInfoBean bean = new ImageInfoBean();
            bean.path = file.getPath();
            images.add(bean);
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            Toast.makeText(getApplicationContext(), "图片添加失败", Toast.LENGTH_SHORT).show();
        }
    }
}
