package unnamed

class ResultStateObserver(
    val stateHolder: FeedbackViewModel
) : RequestCallback() {
    /**
     * Only the submit state is replaced; copy keeps every other field of the state.
     */
    override fun onSuccess(data: Any?) {
        val stateE = stateHolder.state
        val currentState = stateE.value
        stateE.value = currentState.copy(
            state = FeedbackState(
                data = Unit
            )
        )
    }

    /**
     * A null error falls back to a fixed default message, so the error state always carries text.
     */
    override fun onError(error: String?) {
        val stateE = stateHolder.state
        val currentState = stateE.value
        stateE.value = currentState.copy(
            state = FeedbackState(
                error = error ?: "提交失败"
            )
        )
    }

    override fun onComplete() {

    }
}
