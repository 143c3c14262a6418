package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The feedback form: its text, the contact, and the state of its submit. */
data class FeedbackUiState(
    val content: String = "",
    val contact: String = "",
    val state: FeedbackState<Unit> = FeedbackState()
)

/** Holds the feedback form and posts it to the backend; ResultStateObserver puts the answer in state. */
class FeedbackViewModel : ViewModel() {
    val state = MutableStateFlow(FeedbackUiState())

    val content: String get() = state.value.content

    val contact: String get() = state.value.contact

    fun updateContent(content: String) = state.update { it.copy(content = content) }

    fun updateContact(contact: String) = state.update { it.copy(contact = contact) }

    fun submitFeedback() {
        state.update { it.copy(state = FeedbackState(isLoading = true)) }
        ApiClient.getInstance().getApi().submitFeedback(content, contact)
            .enqueue(ResultStateObserver(this))
    }

    /** Ends a finished submit; the text stays. */
    fun clear() = state.update { it.copy(state = FeedbackState()) }
}
