/*
 * Menu bar of four tabs plus a camera button, inflated through data binding. Taps on any of the
 * five views, and calls to onClick with a position code, go through one shared listener. That
 * listener marks the tapped tab selected through showMenu, then reports the position code to the
 * OnClickView set by setOnClickView. Selection lives in the views' own selected state, with at
 * most one tab selected at a time. The camera button reports its code but never changes selection.
 */
package com.zaldanor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zaldanor.base.R;
import com.zaldanor.base.databinding.WidgetCommonMenuBarBinding;

public class CommonMenuBar extends ConstraintLayout {

    private OnClickView mOnClickView;

    public interface OnClickView {
        void onMenuClick(int position);
    }

    /**
     * Position codes passed to OnClickView and accepted by onClick and showMenu; the camera uses
     * 4, after the four tabs 0 to 3.
     */
    public static final int MENU_0 = 0;
    public static final int MENU_1 = 1;
    public static final int MENU_CAMERA = 4;
    public static final int MENU_2 = 2;
    public static final int MENU_3 = 3;

    private WidgetCommonMenuBarBinding mMenuBarBinding;

    public CommonMenuBar(Context context) {
        super(context);
        init(context);
    }

    public CommonMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes a
        // single child of this ConstraintLayout.
        mMenuBarBinding = DataBindingUtil.inflate(inflater, R.layout.widget_common_menu_bar, this, false);
         addView(mMenuBarBinding.getRoot());
         initEvents();
    }

    public void shakeCamera(){

    }


    private void initEvents(){
        mMenuBarBinding.tab0.setOnClickListener(menuClickListener);
        mMenuBarBinding.tab1.setOnClickListener(menuClickListener);
        mMenuBarBinding.camera.setOnClickListener(menuClickListener);
        mMenuBarBinding.tab2.setOnClickListener(menuClickListener);
        mMenuBarBinding.tab3.setOnClickListener(menuClickListener);
    }


    /**
     * Simulates a tap by feeding the matching view to the shared listener, so selection and
     * callback behave as for a real click; codes without a case do nothing.
     */
    public void onClick(int position){

        switch (position){
            case MENU_0:
                menuClickListener.onClick(mMenuBarBinding.tab0);
                break;
            case MENU_1:
                menuClickListener.onClick(mMenuBarBinding.tab1);
                break;
            case MENU_2:
                menuClickListener.onClick(mMenuBarBinding.tab2);
                break;
            case MENU_3:
                menuClickListener.onClick(mMenuBarBinding.tab3);
                break;
            case MENU_CAMERA:
                menuClickListener.onClick(mMenuBarBinding.camera);
                break;
        }
    }

    public void selectNone(){
        mMenuBarBinding.tab0.setSelected(false);
        mMenuBarBinding.tab1.setSelected(false);
        mMenuBarBinding.tab2.setSelected(false);
        mMenuBarBinding.tab3.setSelected(false);
        mMenuBarBinding.camera.setSelected(false);
    }

    private OnClickListener menuClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            shakeCamera();
            int id  = v.getId();
            if(id == R.id.tab0){
                // Selection is redrawn only when the tab was not already selected, but the
                // callback below fires on every tap, so a repeat tap on the current tab still
                // reports its code.
                if(!mMenuBarBinding.tab0.isSelected()){
                    showMenu(MENU_0);
                }

                // setOnClickView must be called before the first tap, because mOnClickView is used
                // here without a null check.
                mOnClickView.onMenuClick(MENU_0);

            }else if(id == R.id.tab1){
                if(!mMenuBarBinding.tab1.isSelected()){
                    showMenu(MENU_1);
                }
                mOnClickView.onMenuClick(MENU_1);
            }else if(id == R.id.camera){
                mOnClickView.onMenuClick(MENU_CAMERA);

            }else if(id == R.id.tab2){

                if(!mMenuBarBinding.tab2.isSelected()){
                    showMenu(MENU_2);
                }
                mOnClickView.onMenuClick(MENU_2);

            }else if(id == R.id.tab3){

                if(!mMenuBarBinding.tab3.isSelected()){
                    showMenu(MENU_3);
                }
                mOnClickView.onMenuClick(MENU_3);

            }
        }
    };

    public void setOnClickView(OnClickView onClickView){
        mOnClickView = onClickView;
    }

    public void showMenu(int position){

        // Clears all five views first, so for MENU_CAMERA or any other code without a case below
        // nothing stays selected.
        selectNone();

        switch (position){
            case MENU_0:
                mMenuBarBinding.tab0.setSelected(true);
                break;
            case MENU_1:
                mMenuBarBinding.tab1.setSelected(true);
                break;
            case MENU_2:
                mMenuBarBinding.tab2.setSelected(true);
                break;
            case MENU_3:
                mMenuBarBinding.tab3.setSelected(true);
                break;
        }
    }

}
