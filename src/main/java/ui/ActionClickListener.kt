package ui

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.ai.dalleai.Activity.ImageEditorActivity as PhotoEditorActivity
import com.google.android.material.datepicker.j
import com.google.android.material.internal.NavigationMenuItemView

import ja.burhanrashid52.photoeditor.PhotoEditorView

import java.util.LinkedHashMap

import action.ActionSession
import callbacks.FragmentCallback as ColorPickListener
import colorpicker.ColorViewHolder
import colorpicker.ImagePickViewHolder
import dialog.DialogController
import editor.EditorListener
import app.ui.ColorPickerDialog as TextEditorDialog
import highlight.TargetHighlightView
import navigation.NavigationItemPresenter
import photoedit.GraphicsRegistry
import photoedit.MultiTouchHandler
import photoedit.TextItem
import photoedit.TextStyleAttribute
import util.PermissionHelper
import app.binding.ContentScrollBinding as ClearableInputView
import app.binding.FormBindingBase as SearchInputView

/**
 * The action number picks the branch, and the target must be of the type that branch casts to, or
 * the click throws ClassCastException.
 */
class ActionClickListener(@JvmField val target: Any?, @JvmField val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val bottomSheet: ActivityExitHandler = target as ActivityExitHandler
                bottomSheet.exitState = 2
                bottomSheet.activity.finish()
            }
            1 -> {
                val itemView = view as NavigationMenuItemView
                val bottomNavigationMenuView = target as NavigationItemPresenter
                // Adapter updates stay suspended while the item action runs and the checked item
                // changes. They resume before the single menu refresh.
                bottomNavigationMenuView.adapter?.updateSuspended = true
                val menuItem = itemView.getItemData()
                val result = bottomNavigationMenuView.menu.performItemAction(menuItem, bottomNavigationMenuView, 0)
                var checkStateChanged = false
                // Only checkable items whose action reported success become checked.
                if (menuItem != null && menuItem.isCheckable && result) {
                    bottomNavigationMenuView.adapter.setCheckedItem(menuItem)
                    checkStateChanged = true
                }
                bottomNavigationMenuView.adapter?.updateSuspended = false
                if (checkStateChanged) {
                    bottomNavigationMenuView.updateMenuView()
                }
            }
            2 -> {
                val materialCalendar = target as j
                val mCalendarSelector = materialCalendar.k0
                // Toggles between selector values 1 and 2; any other value leaves it unchanged.
                if (mCalendarSelector == 2) {
                    materialCalendar.O(1)
                }
                else if (mCalendarSelector == 1) {
                    materialCalendar.O(2)
                }
            }
            3 -> {
                val passwordToggleEndIconDelegate = target as DialogController
                val toggleIcon = passwordToggleEndIconDelegate.button
                // Message 1 is sent to the handler with the dialog as its payload.
                passwordToggleEndIconDelegate.handler.obtainMessage(1, passwordToggleEndIconDelegate.dialog).sendToTarget()
            }
            4 -> {
                val bridgeColourPickerAdapter = target as ImagePickViewHolder
                val w = PermissionHelper.hasStoragePermission(bridgeColourPickerAdapter.context);
                // Without storage permission this only requests it. The picker does not open until
                // a later click.
                if (w) {
                    val intent = Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    bridgeColourPickerAdapter.pickLauncher.launch(intent);
                } else {
                    PermissionHelper.requestStoragePermission(bridgeColourPickerAdapter.context);
                }
            }
            5 -> {
                val bluePickerViewHolder = target as ColorViewHolder
                val adapter = bluePickerViewHolder.adapter
                // Without a colour listener the click does nothing.
                val holder = adapter.callback as ColorPickListener? ?: return
                val intArray = adapter.items
                val r = bluePickerViewHolder
                val position = r?.absoluteAdapterPosition ?: -1
                val intFromArray = intArray[position] as Int
                val bridgeSliderListener = holder.owner as TextEditorDialog
                // The colour is stored for the text item created later and shown at once on the
                // input field.
                bridgeSliderListener.selectedColor = intFromArray
                bridgeSliderListener.inputField.setTextColor(intFromArray)
            }
            6 -> {
                val bridgePhotoEditorAddTextListener = target as TextEditorDialog
                val inputMethodManager = bridgePhotoEditorAddTextListener.inputManager
                val windowToken = view!!.getWindowToken()
                // The keyboard is hidden before the input is read.
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                bridgePhotoEditorAddTextListener.dismiss()
                val inputText = bridgePhotoEditorAddTextListener.inputField.getText().toString()
                // Empty input adds no text item.
                if (inputText.isNotEmpty()) {
                    val photoEditorAddTextListener = bridgePhotoEditorAddTextListener.listener
                    if (photoEditorAddTextListener != null) {
                        val selectedColor = bridgePhotoEditorAddTextListener.selectedColor
                        // Only the colour is put in the map, so only the colour branch runs below.
                        // LinkedHashMap applies attributes in insertion order.
                        val styleMap = LinkedHashMap<TextStyleAttribute, Any>()
                        styleMap[TextStyleAttribute.COLOR] = selectedColor
                        val bridgeAddViewListener = photoedit.TextEditorBridge(photoEditorAddTextListener.owner as PhotoEditorActivity)
                        val viewState = bridgeAddViewListener.viewState
                        val imageView = bridgeAddViewListener.imageView as ImageView
                        val photoEditorView = bridgeAddViewListener.photoEditorView as PhotoEditorView
                        val isTextPinchScalable = bridgeAddViewListener.isTextPinchScalable
                        val editorListener = bridgeAddViewListener.editorListener as EditorListener
                        // Each new text item gets its own touch handler, built with the editor's
                        // current pinch-scale setting.
                        val multiTouchListener = MultiTouchHandler(photoEditorView, imageView, isTextPinchScalable, editorListener)
                        val graphicsRegistry = bridgeAddViewListener.graphicsRegistry as GraphicsRegistry
                        val textRootView = TextItem(photoEditorView, multiTouchListener, editorListener, graphicsRegistry)
                        val textView = textRootView.textView
                        if (textView != null) {
                            textView.setText(inputText)
                            // Each style attribute is applied according to its position in the enum.
                            for ((key, value) in styleMap) {
                                when (key.ordinal) {
                                    // Each value must have the type its branch casts to; a
                                    // mismatch throws ClassCastException.
                                    0 -> textView.setTextSize(value as Float)
                                    1 -> textView.setTextColor(value as Int)
                                    2 -> textView.setGravity(value as Int)
                                    3 -> textView.setTypeface(value as Typeface)
                                    4 -> if (value is Drawable) {
                                        textView.setBackground(value)
                                    } else if (value is Int) {
                                        textView.setBackgroundColor(value)
                                    }
                                    5 -> if (value is Int) {
                                        textView.setTextAppearance(value)
                                    }
                                    6 -> textView.setTypeface(textView.getTypeface(), value as Int)
                                    7 -> textView.getPaint().setFlags(value as Int)
                                }
                            }
                        }
                        bridgeAddViewListener.addToEditor(textRootView)
                    }
                }
            }
            7 -> (target as ClearableInputView).promptInput.setText("")
            8 -> (target as SearchInputView).promptInput.setText("")
            9 -> {
                val cropImageView = target as TargetHighlightView
                // Nothing happens without a listener or an outer circle centre, or while the view
                // is not interactable.
                if (cropImageView.listener != null && cropImageView.outerCircleCenter != null && cropImageView.isInteractable) {
                    val rect = cropImageView.targetBounds
                    // Touch coordinates are truncated to whole pixels before measuring.
                    val distance = TargetHighlightView.distance(rect.centerX(), rect.centerY(), cropImageView.lastTouchX.toInt(), cropImageView.lastTouchY.toInt())
                    val containsRect = distance <= cropImageView.targetRadius
                    val outerCircleCenter = cropImageView.outerCircleCenter
                    val distance2 = TargetHighlightView.distance(outerCircleCenter[0], outerCircleCenter[1], cropImageView.lastTouchX.toInt(), cropImageView.lastTouchY.toInt())
                    val containsCircle = distance2 <= cropImageView.outerCircleRadius
                    when {
                        // A hit on the target wins over the outer circle and disables further
                        // interaction. A hit only on the outer circle keeps the view interactable,
                        // so later taps fire again.
                        containsRect -> {
                            cropImageView.isInteractable = false
                            cropImageView.listener.onTargetClick(cropImageView)
                        }
                        containsCircle -> cropImageView.listener.onTargetClick(cropImageView)
                        else -> {
                            // A touch outside both areas cancels only when the view is cancelable;
                            // otherwise it is ignored.
                            if (cropImageView.cancelable) {
                                cropImageView.isInteractable = false
                                cropImageView.listener.onTargetCancel(cropImageView)
                            }
                        }
                    }
                }
            }
            10 -> (target as ActionSession).close()
            else -> (target as Toolbar).collapseActionView()
        }
    }

}
