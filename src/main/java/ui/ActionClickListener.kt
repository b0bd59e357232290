/*
 * Routes clicks from many views through one listener, picking a branch by the action code fixed at
 * construction and casting target to the type that branch needs. The branches finish an activity,
 * run a navigation menu item, toggle a calendar selector, post a dialog message, and pick an image
 * after a storage-permission check. Others select a color, commit styled text from a color picker
 * dialog into the photo editor, clear prompt inputs, resolve taps on a highlight view, close an
 * action session or collapse a toolbar action view. The listener keeps no state of its own;
 * everything is read from target and the clicked view.
 */
package ui

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.ai.dalleai.Activity.ImageEditorActivity
import com.google.android.material.internal.NavigationMenuItemView

import ja.burhanrashid52.photoeditor.PhotoEditorView

import java.util.LinkedHashMap

import action.ActionSession
import callbacks.FragmentCallback
import colorpicker.ColorViewHolder
import colorpicker.ImagePickViewHolder
import datepicker.MaterialCalendar
import dialog.DialogController
import editor.EditorListener
import app.ui.ColorPickerDialog
import highlight.TargetHighlightView
import navigation.NavigationItemPresenter
import photoedit.GraphicsRegistry
import photoedit.MultiTouchHandler
import photoedit.TextItem
import photoedit.TextStyleAttribute
import util.PermissionHelper
import app.binding.ContentScrollBinding
import app.binding.FormBindingBase

/**
 * The real type of target depends on action, and a mismatch fails at the cast. Any code outside 0
 * to 10 falls to the Toolbar branch.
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
                val presenter = target as NavigationItemPresenter
                // Adapter updates stay suspended while the item action runs and the checked item
                // is set, and they are resumed before updateMenuView.
                presenter.adapter?.updateSuspended = true
                val menuItem = itemView.getItemData()
                val result = presenter.menu.performItemAction(menuItem, presenter, 0)
                var checkStateChanged = false
                // Only a checkable item whose action reports success becomes checked, and only
                // that case refreshes the menu view.
                if (menuItem != null && menuItem.isCheckable && result) {
                    presenter.adapter.setCheckedItem(menuItem)
                    checkStateChanged = true
                }
                presenter.adapter?.updateSuspended = false
                if (checkStateChanged) {
                    presenter.updateMenuView()
                }
            }
            2 -> {
                val materialCalendar = target as MaterialCalendar
                val calendarSelector = materialCalendar.calendarSelector
                // Swaps selector values 1 and 2; any other value is left as it is.
                if (calendarSelector == 2) {
                    materialCalendar.setSelector(1)
                }
                else if (calendarSelector == 1) {
                    materialCalendar.setSelector(2)
                }
            }
            3 -> {
                val dialogController = target as DialogController
                // The dialog is sent as the message object with code 1, so the handler deals with
                // it later from its queue, not inside onClick.
                dialogController.handler.obtainMessage(1, dialogController.dialog).sendToTarget()
            }
            4 -> {
                val pickHolder = target as ImagePickViewHolder
                val hasPermission = PermissionHelper.hasStoragePermission(pickHolder.context)
                // Without permission, this click only requests it and no picker opens.
                if (hasPermission) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.setType("image/*")
                    pickHolder.pickLauncher.launch(intent)
                } else {
                    PermissionHelper.requestStoragePermission(pickHolder.context)
                }
            }
            5 -> {
                val colorHolder = target as ColorViewHolder
                val adapter = colorHolder.adapter
                // If the adapter has no callback, the click does nothing.
                val colorListener = adapter.callback as FragmentCallback? ?: return
                val colors = adapter.items
                // The holder's adapter position indexes the item list, and that item is read as an
                // Int color.
                val position = colorHolder.absoluteAdapterPosition
                val color = colors[position] as Int
                val dialog = colorListener.owner as ColorPickerDialog
                // The color is stored on the dialog and previewed as the text color of the input
                // field.
                dialog.selectedColor = color
                dialog.inputField.setTextColor(color)
            }
            6 -> {
                val dialog = target as ColorPickerDialog
                val inputMethodManager = dialog.inputManager
                // The clicked view supplies the window token, so view must not be null in this
                // branch.
                val windowToken = view!!.getWindowToken()
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                dialog.dismiss()
                // The text is read after dismiss. Empty text or a missing listener adds nothing to
                // the editor.
                val inputText = dialog.inputField.getText().toString()
                if (inputText.isNotEmpty()) {
                    val textListener = dialog.listener
                    if (textListener != null) {
                        val selectedColor = dialog.selectedColor
                        // Only COLOR is put in the map, so the loop below sets just the text
                        // color, even though it handles more attributes.
                        val styleMap = LinkedHashMap<TextStyleAttribute, Any>()
                        styleMap[TextStyleAttribute.COLOR] = selectedColor
                        // The bridge supplies the editor's views, listener and graphics registry,
                        // from which the touch handler and the text item are built.
                        val editorBridge = photoedit.TextEditorBridge(textListener.owner as ImageEditorActivity)
                        val imageView = editorBridge.imageView as ImageView
                        val photoEditorView = editorBridge.photoEditorView as PhotoEditorView
                        val isTextPinchScalable = editorBridge.isTextPinchScalable
                        val editorListener = editorBridge.editorListener as EditorListener
                        val touchHandler = MultiTouchHandler(photoEditorView, imageView, isTextPinchScalable, editorListener)
                        val graphicsRegistry = editorBridge.graphicsRegistry as GraphicsRegistry
                        val textItem = TextItem(photoEditorView, touchHandler, editorListener, graphicsRegistry)
                        val textView = textItem.textView
                        if (textView != null) {
                            textView.setText(inputText)
                            // Each style attribute is applied according to its position in the enum.
                            for ((key, value) in styleMap) {
                                when (key.ordinal) {
                                    0 -> textView.setTextSize(value as Float)
                                    1 -> textView.setTextColor(value as Int)
                                    2 -> textView.setGravity(value as Int)
                                    3 -> textView.setTypeface(value as Typeface)
                                    // Ordinal 4 accepts a Drawable or an Int, and ordinal 5
                                    // accepts only an Int; any other value type is skipped.
                                    4 -> if (value is Drawable) {
                                        textView.setBackground(value)
                                    } else if (value is Int) {
                                        textView.setBackgroundColor(value)
                                    }
                                    5 -> if (value is Int) {
                                        textView.setTextAppearance(value)
                                    }
                                    // Ordinal 6 keeps the current typeface and only changes its
                                    // style; ordinal 7 replaces all paint flags with value.
                                    6 -> textView.setTypeface(textView.getTypeface(), value as Int)
                                    7 -> textView.getPaint().setFlags(value as Int)
                                }
                            }
                        }
                        // The item is added after styling, whether or not it had a textView.
                        editorBridge.addToEditor(textItem)
                    }
                }
            }
            7 -> (target as ContentScrollBinding).promptInput.setText("")
            8 -> (target as FormBindingBase).promptInput.setText("")
            9 -> {
                val highlightView = target as TargetHighlightView
                // A tap is ignored unless a listener, the outer circle center and the interactable
                // flag are all present.
                if (highlightView.listener != null && highlightView.outerCircleCenter != null && highlightView.isInteractable) {
                    val rect = highlightView.targetBounds
                    val targetDistance = TargetHighlightView.distance(rect.centerX(), rect.centerY(), highlightView.lastTouchX.toInt(), highlightView.lastTouchY.toInt())
                    // A hit on the target means the last touch lies within targetRadius of the
                    // center of the target bounds.
                    val containsRect = targetDistance <= highlightView.targetRadius
                    val outerCircleCenter = highlightView.outerCircleCenter
                    val circleDistance = TargetHighlightView.distance(outerCircleCenter[0], outerCircleCenter[1], highlightView.lastTouchX.toInt(), highlightView.lastTouchY.toInt())
                    val containsCircle = circleDistance <= highlightView.outerCircleRadius
                    // A target hit wins and disables interaction before notifying. A hit only
                    // inside the outer circle reports a click but stays interactable. Outside
                    // both, a cancel is reported only when cancelable is set.
                    when {
                        containsRect -> {
                            highlightView.isInteractable = false
                            highlightView.listener.onTargetClick(highlightView)
                        }
                        containsCircle -> highlightView.listener.onTargetClick(highlightView)
                        else -> {
                            if (highlightView.cancelable) {
                                highlightView.isInteractable = false
                                highlightView.listener.onTargetCancel(highlightView)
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
