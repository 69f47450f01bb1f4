package com.zalvabex.faceidpro.faceidpro.viewmodel

import androidx.lifecycle.ViewModel

/** The password-type choice keeps no state. */
class PasswordProtectionViewModel : ViewModel()
