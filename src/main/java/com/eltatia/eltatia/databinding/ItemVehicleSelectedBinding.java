/*
 * Ties the views of the item_vehicle_selected layout to typed fields so callers can reach each
 * view without doing their own lookups. Callers either pass an existing root to bind, or let one
 * of the inflate methods build the layout and then call bind. bind looks up every required child
 * by id in a fixed order and wraps two included sub-layouts in their own binding classes. Only
 * after that does it run the private constructor, so an instance exists only when every view was
 * found. All fields are final and set once, and each holds a reference to a view rather than a
 * copy of its state.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eltatia.eltatia.R;

/**
 * Holds one final field per bound view. The card root is private and reached only through getRoot,
 * while every other view is public so callers can set text and visibility directly.
 */
public final class ItemVehicleSelectedBinding implements ViewBinding {
  /**
   * The card that the layout inflates to. bind casts the passed view to this type only after all
   * lookups succeed, so a root of another type fails with ClassCastException at that point rather
   * than earlier.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout rather than a button, found as a child of the card like every other public
   * field; this class attaches no listener to it.
   */
  @NonNull
  public final ConstraintLayout itemVehicleDelete;

  /**
   * Each vehicle property is bound as a triple of Group, label and value. A ConstraintLayout Group
   * controls the visibility of the views it references, so setting visibility on this one field
   * shows or hides those views together.
   */
  @NonNull
  public final Group itemVehicleEngineCubicGroup;

  @NonNull
  public final TextView itemVehicleEngineCubicLabel;

  @NonNull
  public final TextView itemVehicleEngineCubicValue;

  @NonNull
  public final Group itemVehicleEngineNumberGroup;

  @NonNull
  public final TextView itemVehicleEngineNumberLabel;

  @NonNull
  public final TextView itemVehicleEngineNumberValue;

  @NonNull
  public final Group itemVehicleEnginePowerGroup;

  @NonNull
  public final TextView itemVehicleEnginePowerLabel;

  @NonNull
  public final TextView itemVehicleEnginePowerValue;

  @NonNull
  public final Group itemVehicleFuelTypeGroup;

  @NonNull
  public final TextView itemVehicleFuelTypeLabel;

  @NonNull
  public final TextView itemVehicleFuelTypeValue;

  @NonNull
  public final Group itemVehicleGearboxTypeGroup;

  @NonNull
  public final TextView itemVehicleGearboxTypeLabel;

  @NonNull
  public final TextView itemVehicleGearboxTypeValue;

  /**
   * A nested binding over an included layout, not a View. Its root is reached through that
   * binding's getRoot.
   */
  @NonNull
  public final IncludeVehicleBinding itemVehicleInfo;

  @NonNull
  public final Group itemVehicleNIGroup;

  @NonNull
  public final TextView itemVehicleNILabel;

  @NonNull
  public final TextView itemVehicleNIValue;

  @NonNull
  public final Group itemVehiclePlateGroup;

  @NonNull
  public final TextView itemVehiclePlateLabel;

  @NonNull
  public final TextView itemVehiclePlateValue;

  @NonNull
  public final Group itemVehicleRegistrationDateGroup;

  @NonNull
  public final TextView itemVehicleRegistrationDateLabel;

  /**
   * Also a nested binding over an included layout, like itemVehicleInfo, sitting between the date
   * label and value in the same order bind uses.
   */
  @NonNull
  public final IncludeRegistrationDatePickerBinding itemVehicleRegistrationDatePicker;

  @NonNull
  public final TextView itemVehicleRegistrationDateValue;

  @NonNull
  public final Group itemVehicleSizeInLitresGroup;

  @NonNull
  public final TextView itemVehicleSizeInLitresLabel;

  @NonNull
  public final TextView itemVehicleSizeInLitresValue;

  @NonNull
  public final Group itemVehicleVinGroup;

  @NonNull
  public final TextView itemVehicleVinLabel;

  @NonNull
  public final TextView itemVehicleVinValue;

  /**
   * Required by bind like every other field, so removing this container from the layout makes
   * binding fail even though nothing here reads it.
   */
  @NonNull
  public final ConstraintLayout offWhiteBgCL;

  /**
   * Checked last in bind. If several views are missing, this id is reported only when all the
   * others are present.
   */
  @NonNull
  public final ImageView vehicleIcon;

  /**
   * Private so instances come only from bind, which passes views already checked for null; the
   * constructor stores each argument without further checks. Arguments are positional and many
   * share a type, so swapping two TextView arguments would compile and silently bind the wrong
   * views. A new view needs a field, a parameter and an argument in matching slots.
   */
  private ItemVehicleSelectedBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout itemVehicleDelete, @NonNull Group itemVehicleEngineCubicGroup,
      @NonNull TextView itemVehicleEngineCubicLabel, @NonNull TextView itemVehicleEngineCubicValue,
      @NonNull Group itemVehicleEngineNumberGroup, @NonNull TextView itemVehicleEngineNumberLabel,
      @NonNull TextView itemVehicleEngineNumberValue, @NonNull Group itemVehicleEnginePowerGroup,
      @NonNull TextView itemVehicleEnginePowerLabel, @NonNull TextView itemVehicleEnginePowerValue,
      @NonNull Group itemVehicleFuelTypeGroup, @NonNull TextView itemVehicleFuelTypeLabel,
      @NonNull TextView itemVehicleFuelTypeValue, @NonNull Group itemVehicleGearboxTypeGroup,
      @NonNull TextView itemVehicleGearboxTypeLabel, @NonNull TextView itemVehicleGearboxTypeValue,
      @NonNull IncludeVehicleBinding itemVehicleInfo, @NonNull Group itemVehicleNIGroup,
      @NonNull TextView itemVehicleNILabel, @NonNull TextView itemVehicleNIValue,
      @NonNull Group itemVehiclePlateGroup, @NonNull TextView itemVehiclePlateLabel,
      @NonNull TextView itemVehiclePlateValue, @NonNull Group itemVehicleRegistrationDateGroup,
      @NonNull TextView itemVehicleRegistrationDateLabel,
      @NonNull IncludeRegistrationDatePickerBinding itemVehicleRegistrationDatePicker,
      @NonNull TextView itemVehicleRegistrationDateValue,
      @NonNull Group itemVehicleSizeInLitresGroup, @NonNull TextView itemVehicleSizeInLitresLabel,
      @NonNull TextView itemVehicleSizeInLitresValue, @NonNull Group itemVehicleVinGroup,
      @NonNull TextView itemVehicleVinLabel, @NonNull TextView itemVehicleVinValue,
      @NonNull ConstraintLayout offWhiteBgCL, @NonNull ImageView vehicleIcon) {
    this.rootView = rootView;
    this.itemVehicleDelete = itemVehicleDelete;
    this.itemVehicleEngineCubicGroup = itemVehicleEngineCubicGroup;
    this.itemVehicleEngineCubicLabel = itemVehicleEngineCubicLabel;
    this.itemVehicleEngineCubicValue = itemVehicleEngineCubicValue;
    this.itemVehicleEngineNumberGroup = itemVehicleEngineNumberGroup;
    this.itemVehicleEngineNumberLabel = itemVehicleEngineNumberLabel;
    this.itemVehicleEngineNumberValue = itemVehicleEngineNumberValue;
    this.itemVehicleEnginePowerGroup = itemVehicleEnginePowerGroup;
    this.itemVehicleEnginePowerLabel = itemVehicleEnginePowerLabel;
    this.itemVehicleEnginePowerValue = itemVehicleEnginePowerValue;
    this.itemVehicleFuelTypeGroup = itemVehicleFuelTypeGroup;
    this.itemVehicleFuelTypeLabel = itemVehicleFuelTypeLabel;
    this.itemVehicleFuelTypeValue = itemVehicleFuelTypeValue;
    this.itemVehicleGearboxTypeGroup = itemVehicleGearboxTypeGroup;
    this.itemVehicleGearboxTypeLabel = itemVehicleGearboxTypeLabel;
    this.itemVehicleGearboxTypeValue = itemVehicleGearboxTypeValue;
    this.itemVehicleInfo = itemVehicleInfo;
    this.itemVehicleNIGroup = itemVehicleNIGroup;
    this.itemVehicleNILabel = itemVehicleNILabel;
    this.itemVehicleNIValue = itemVehicleNIValue;
    this.itemVehiclePlateGroup = itemVehiclePlateGroup;
    this.itemVehiclePlateLabel = itemVehiclePlateLabel;
    this.itemVehiclePlateValue = itemVehiclePlateValue;
    this.itemVehicleRegistrationDateGroup = itemVehicleRegistrationDateGroup;
    this.itemVehicleRegistrationDateLabel = itemVehicleRegistrationDateLabel;
    this.itemVehicleRegistrationDatePicker = itemVehicleRegistrationDatePicker;
    this.itemVehicleRegistrationDateValue = itemVehicleRegistrationDateValue;
    this.itemVehicleSizeInLitresGroup = itemVehicleSizeInLitresGroup;
    this.itemVehicleSizeInLitresLabel = itemVehicleSizeInLitresLabel;
    this.itemVehicleSizeInLitresValue = itemVehicleSizeInLitresValue;
    this.itemVehicleVinGroup = itemVehicleVinGroup;
    this.itemVehicleVinLabel = itemVehicleVinLabel;
    this.itemVehicleVinValue = itemVehicleVinValue;
    this.offWhiteBgCL = offWhiteBgCL;
    this.vehicleIcon = vehicleIcon;
  }

  /**
   * Returns the card cast in bind; this is the view to add to a parent or hand to whatever
   * displays the item.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and nothing is attached.
   */
  @NonNull
  public static ItemVehicleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root. The inflater
   * is told never to attach, and attaching happens here through addView only when attachToParent
   * is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ItemVehicleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose children carry these ids. The root is never looked up
   * by id; its type is checked only by the cast when the binding is built.
   */
  @NonNull
  public static ItemVehicleSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that, when a break leaves the block, it still holds
      // the id that failed. For example, if the first three views are found and
      // itemVehicleEngineCubicValue is absent, the error names that id and no later ids are
      // checked.
      id = R.id.itemVehicleDelete;
      // findChildViewById is generic, so each result is cast to the declared type on assignment. A
      // view of a different class under this id throws ClassCastException instead of being treated
      // as missing.
      ConstraintLayout itemVehicleDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleDelete == null) {
        break missingId;
      }

      id = R.id.itemVehicleEngineCubicGroup;
      Group itemVehicleEngineCubicGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleEngineCubicGroup == null) {
        break missingId;
      }

      id = R.id.itemVehicleEngineCubicLabel;
      TextView itemVehicleEngineCubicLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleEngineCubicLabel == null) {
        break missingId;
      }

      id = R.id.itemVehicleEngineCubicValue;
      TextView itemVehicleEngineCubicValue = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleEngineCubicValue == null) {
        break missingId;
      }

      id = R.id.itemVehicleEngineNumberGroup;
      Group itemVehicleEngineNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleEngineNumberGroup == null) {
        break missingId;
      }

      id = R.id.itemVehicleEngineNumberLabel;
      TextView itemVehicleEngineNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleEngineNumberLabel == null) {
        break missingId;
      }

      id = R.id.itemVehicleEngineNumberValue;
      TextView itemVehicleEngineNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleEngineNumberValue == null) {
        break missingId;
      }

      id = R.id.itemVehicleEnginePowerGroup;
      Group itemVehicleEnginePowerGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleEnginePowerGroup == null) {
        break missingId;
      }

      id = R.id.itemVehicleEnginePowerLabel;
      TextView itemVehicleEnginePowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleEnginePowerLabel == null) {
        break missingId;
      }

      id = R.id.itemVehicleEnginePowerValue;
      TextView itemVehicleEnginePowerValue = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleEnginePowerValue == null) {
        break missingId;
      }

      id = R.id.itemVehicleFuelTypeGroup;
      Group itemVehicleFuelTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleFuelTypeGroup == null) {
        break missingId;
      }

      id = R.id.itemVehicleFuelTypeLabel;
      TextView itemVehicleFuelTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleFuelTypeLabel == null) {
        break missingId;
      }

      id = R.id.itemVehicleFuelTypeValue;
      TextView itemVehicleFuelTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleFuelTypeValue == null) {
        break missingId;
      }

      id = R.id.itemVehicleGearboxTypeGroup;
      Group itemVehicleGearboxTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleGearboxTypeGroup == null) {
        break missingId;
      }

      id = R.id.itemVehicleGearboxTypeLabel;
      TextView itemVehicleGearboxTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleGearboxTypeLabel == null) {
        break missingId;
      }

      id = R.id.itemVehicleGearboxTypeValue;
      TextView itemVehicleGearboxTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleGearboxTypeValue == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View, because the include's id sits on the
      // included root; the nested binding's bind then resolves that layout's own children.
      id = R.id.itemVehicleInfo;
      View itemVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleInfo == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so the nested bind runs before any later id here
      // is checked.
      IncludeVehicleBinding binditemVehicleInfo = IncludeVehicleBinding.bind(itemVehicleInfo);

      id = R.id.itemVehicleNIGroup;
      Group itemVehicleNIGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleNIGroup == null) {
        break missingId;
      }

      id = R.id.itemVehicleNILabel;
      TextView itemVehicleNILabel = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleNILabel == null) {
        break missingId;
      }

      id = R.id.itemVehicleNIValue;
      TextView itemVehicleNIValue = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleNIValue == null) {
        break missingId;
      }

      id = R.id.itemVehiclePlateGroup;
      Group itemVehiclePlateGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemVehiclePlateGroup == null) {
        break missingId;
      }

      id = R.id.itemVehiclePlateLabel;
      TextView itemVehiclePlateLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemVehiclePlateLabel == null) {
        break missingId;
      }

      id = R.id.itemVehiclePlateValue;
      TextView itemVehiclePlateValue = ViewBindings.findChildViewById(rootView, id);
      if (itemVehiclePlateValue == null) {
        break missingId;
      }

      id = R.id.itemVehicleRegistrationDateGroup;
      Group itemVehicleRegistrationDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleRegistrationDateGroup == null) {
        break missingId;
      }

      id = R.id.itemVehicleRegistrationDateLabel;
      TextView itemVehicleRegistrationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleRegistrationDateLabel == null) {
        break missingId;
      }

      id = R.id.itemVehicleRegistrationDatePicker;
      View itemVehicleRegistrationDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleRegistrationDatePicker == null) {
        break missingId;
      }
      // As with itemVehicleInfo, the included root is wrapped immediately, ahead of the date value
      // lookup.
      IncludeRegistrationDatePickerBinding binditemVehicleRegistrationDatePicker = IncludeRegistrationDatePickerBinding.bind(itemVehicleRegistrationDatePicker);

      id = R.id.itemVehicleRegistrationDateValue;
      TextView itemVehicleRegistrationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleRegistrationDateValue == null) {
        break missingId;
      }

      id = R.id.itemVehicleSizeInLitresGroup;
      Group itemVehicleSizeInLitresGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleSizeInLitresGroup == null) {
        break missingId;
      }

      id = R.id.itemVehicleSizeInLitresLabel;
      TextView itemVehicleSizeInLitresLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleSizeInLitresLabel == null) {
        break missingId;
      }

      id = R.id.itemVehicleSizeInLitresValue;
      TextView itemVehicleSizeInLitresValue = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleSizeInLitresValue == null) {
        break missingId;
      }

      id = R.id.itemVehicleVinGroup;
      Group itemVehicleVinGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleVinGroup == null) {
        break missingId;
      }

      id = R.id.itemVehicleVinLabel;
      TextView itemVehicleVinLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleVinLabel == null) {
        break missingId;
      }

      id = R.id.itemVehicleVinValue;
      TextView itemVehicleVinValue = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleVinValue == null) {
        break missingId;
      }

      id = R.id.offWhiteBgCL;
      ConstraintLayout offWhiteBgCL = ViewBindings.findChildViewById(rootView, id);
      if (offWhiteBgCL == null) {
        break missingId;
      }

      id = R.id.vehicleIcon;
      ImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView is the one check on
      // the root's type and throws ClassCastException if the root is not a MaterialCardView.
      return new ItemVehicleSelectedBinding((MaterialCardView) rootView, itemVehicleDelete,
          itemVehicleEngineCubicGroup, itemVehicleEngineCubicLabel, itemVehicleEngineCubicValue,
          itemVehicleEngineNumberGroup, itemVehicleEngineNumberLabel, itemVehicleEngineNumberValue,
          itemVehicleEnginePowerGroup, itemVehicleEnginePowerLabel, itemVehicleEnginePowerValue,
          itemVehicleFuelTypeGroup, itemVehicleFuelTypeLabel, itemVehicleFuelTypeValue,
          itemVehicleGearboxTypeGroup, itemVehicleGearboxTypeLabel, itemVehicleGearboxTypeValue,
          binditemVehicleInfo, itemVehicleNIGroup, itemVehicleNILabel, itemVehicleNIValue,
          itemVehiclePlateGroup, itemVehiclePlateLabel, itemVehiclePlateValue,
          itemVehicleRegistrationDateGroup, itemVehicleRegistrationDateLabel,
          binditemVehicleRegistrationDatePicker, itemVehicleRegistrationDateValue,
          itemVehicleSizeInLitresGroup, itemVehicleSizeInLitresLabel, itemVehicleSizeInLitresValue,
          itemVehicleVinGroup, itemVehicleVinLabel, itemVehicleVinValue, offWhiteBgCL, vehicleIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as written in the layout. If the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
