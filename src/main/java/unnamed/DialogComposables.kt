package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/*“确定”按钮*/
@JvmField
val confirmButton: ComposableLambda =
    rt.c(ConfirmButtonContent, 514445238, false)

/*取消按钮*/
@JvmField
val cancelButton: ComposableLambda =
    rt.c(CancelButtonContent, 1671977528, false)

/*显示确认删除弹框内容*/
@JvmField
val confirmDeleteContent: ComposableLambda =
    rt.c(
        ConfirmDeleteDialogContent, 1997914365, false
    )
