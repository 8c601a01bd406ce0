/*
 * ButterKnife binder for the image holder of ImageSelectAdapter: bind finds the image and delete
 * views in the row and assigns them to the holder's fields, and unbind clears both back to null.
 */
package com.britelin.jroommanager.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;

public class ImageSelectAdapter$ImgSelectHolder$$ViewBinder<T extends ImageSelectAdapter.ImgSelectHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the row, naming the field in its
        // message.
        view = (View) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = (ImageView) finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = (View) finder.findRequiredView(source, R.id.iv_del, "field 'ivDel'");
        target.ivDel = (ImageView) finder.castView(view, R.id.iv_del, "field 'ivDel'");

    }

    @Override
    public void unbind(T target) {
        target.ivImg = null;
        target.ivDel = null;

    }
}
