package app.account

/** The screens' plain view model under the name some of them use; Koin declares SharedViewModel. */
typealias AppViewModel = SharedViewModel
