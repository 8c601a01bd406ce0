/*
 * Connects the photo screen's navigation bar and six pairs of count label and photo list to the
 * activity's fields, and clears them again. bind looks each view up by id in source and stores it
 * on the target. unbind sets the same thirteen fields back to null.
 */
package com.britelin.jroommanager.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * The type parameter lets the binder fill the fields of this activity or of any subclass of it.
 */
public class ExplorePhotoActivity$$ViewBinder<T extends ExplorePhotoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is missing from source, and the quoted field description
   * appears in its message, so every id here must exist in the layout. castView then converts the
   * view to the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local is reused for all lookups. Each pair of lines finds a view and assigns its cast
    // result before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_bedroom_photo_num, "field 'tvBedroomPhotoNum'");
    target.tvBedroomPhotoNum = finder.castView(view, R.id.tv_bedroom_photo_num, "field 'tvBedroomPhotoNum'");
    view = finder.findRequiredView(source, R.id.rv_bedroom_photo, "field 'rvBedroomPhoto'");
    target.rvBedroomPhoto = finder.castView(view, R.id.rv_bedroom_photo, "field 'rvBedroomPhoto'");
    view = finder.findRequiredView(source, R.id.tv_livingroom_photo_num, "field 'tvLivingroomPhotoNum'");
    target.tvLivingroomPhotoNum = finder.castView(view, R.id.tv_livingroom_photo_num, "field 'tvLivingroomPhotoNum'");
    view = finder.findRequiredView(source, R.id.rv_livingroom, "field 'rvLivingroom'");
    target.rvLivingroom = finder.castView(view, R.id.rv_livingroom, "field 'rvLivingroom'");
    view = finder.findRequiredView(source, R.id.tv_kitchen_photo_num, "field 'tvKitchenPhotoNum'");
    target.tvKitchenPhotoNum = finder.castView(view, R.id.tv_kitchen_photo_num, "field 'tvKitchenPhotoNum'");
    view = finder.findRequiredView(source, R.id.rv_kitchen, "field 'rvKitchen'");
    target.rvKitchen = finder.castView(view, R.id.rv_kitchen, "field 'rvKitchen'");
    view = finder.findRequiredView(source, R.id.tv_bathroom_photo_num, "field 'tvBathroomPhotoNum'");
    target.tvBathroomPhotoNum = finder.castView(view, R.id.tv_bathroom_photo_num, "field 'tvBathroomPhotoNum'");
    view = finder.findRequiredView(source, R.id.rv_bathroom, "field 'rvBathroom'");
    target.rvBathroom = finder.castView(view, R.id.rv_bathroom, "field 'rvBathroom'");
    view = finder.findRequiredView(source, R.id.tv_style_photo_num, "field 'tvStylePhotoNum'");
    target.tvStylePhotoNum = finder.castView(view, R.id.tv_style_photo_num, "field 'tvStylePhotoNum'");
    view = finder.findRequiredView(source, R.id.rv_style, "field 'rvStyle'");
    target.rvStyle = finder.castView(view, R.id.rv_style, "field 'rvStyle'");
    view = finder.findRequiredView(source, R.id.tv_door_photo_num, "field 'tvDoorPhotoNum'");
    target.tvDoorPhotoNum = finder.castView(view, R.id.tv_door_photo_num, "field 'tvDoorPhotoNum'");
    view = finder.findRequiredView(source, R.id.rv_door, "field 'rvDoor'");
    target.rvDoor = finder.castView(view, R.id.rv_door, "field 'rvDoor'");
  }

  /**
   * Clears the same fields that bind filled, so the target no longer reaches its views after
   * unbinding. Any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.tvBedroomPhotoNum = null;
    target.rvBedroomPhoto = null;
    target.tvLivingroomPhotoNum = null;
    target.rvLivingroom = null;
    target.tvKitchenPhotoNum = null;
    target.rvKitchen = null;
    target.tvBathroomPhotoNum = null;
    target.rvBathroom = null;
    target.tvStylePhotoNum = null;
    target.rvStyle = null;
    target.tvDoorPhotoNum = null;
    target.rvDoor = null;
  }
}
