/*
 * Notice list whose requests send the dynamic flag as false.
 */
package com.zaldanor.app.vm.notice

class NoticesViewModel: BaseNoticesViewModel(false)
