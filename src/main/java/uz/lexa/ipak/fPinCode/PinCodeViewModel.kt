package uz.lexa.ipak.fPinCode

const val PIN_CODE_TRY_COUNT = 3
const val PIN_CODE_COUNT = 4
const val KEY_BIOMETRICS = "key_biometrics"
