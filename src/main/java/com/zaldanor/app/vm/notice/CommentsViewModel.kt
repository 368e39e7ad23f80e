/*
 * Notice list whose requests send the dynamic flag as true.
 */
package com.zaldanor.app.vm.notice

class CommentsViewModel: BaseNoticesViewModel(true)
