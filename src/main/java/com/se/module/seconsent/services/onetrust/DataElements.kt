package com.se.module.seconsent.services.onetrust

/**
 * The data elements a consent receipt may carry (dsDataElements), keyed by name. The app supplies
 * none, so none is declared.
 */
enum class DataElements
