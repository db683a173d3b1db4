package app.ui

import kotlinx.coroutines.CancellableContinuation

// Something the user is asked about; the controller's queue shows one at a time.
interface Request

// A yes/no question; callback is resumed with the answer, or cancelled on a refusal.
class ConfirmRequest(@JvmField val callback: CancellableContinuation<Boolean>) : Request
