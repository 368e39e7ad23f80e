/*
 * Lists experiment switches a client can be placed in, each tied to an integer code from 0 to 9,
 * with lookups from a code or a constant name back to the constant.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum ABTestGroup {
    FirstOpenVipPage(0),//  首次打开会员页命中实验组，即是否展示启动页
    RecognizeResultStyle(1),//  是否命中了识花结果页的新UI实验组
    VipServicePage(2),
    InfoOrder(3),//  是否命中排序策略实验
    EnableAppSee(4),//  是否开启AppSee录屏
    EnableReviewMode(5),//  开启该功能则进入审核模式
    CountDown(6),//  展示会员倒计时
    SampleImage(7),//  展示实时弹窗样例图片
    SampleText(8),//  展示实时弹窗样例文字消息
    KeepPopup(9),//  在用户关闭弹窗后保持弹窗状态

    ;

    private ABTestGroup(int value) {
        this.value = value;
    }

    /**
     * Scans values() comparing the value field, not ordinal, so codes stay fixed if constants are
     * reordered. An unknown code such as 10 throws ParameterCheckFailException.
     */
    public static ABTestGroup fromValue(int value) {
        for (ABTestGroup _e : ABTestGroup.values()) {
            if (_e.value == value) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect value " + value + " for enum ABTestGroup");
    }

    /**
     * Case-sensitive match on the Java constant name, so "countdown" or null throws rather than
     * returning null.
     */
    public static ABTestGroup fromName(String name) {
        for (ABTestGroup _e : ABTestGroup.values()) {
            if (_e.name().equals(name)) {
                return _e;
            }
        }

        throw new ParameterCheckFailException("incorrect name " + name + " for enum ABTestGroup");
    }


    public final int value;


}
