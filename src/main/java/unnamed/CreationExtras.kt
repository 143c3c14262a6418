package unnamed

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
