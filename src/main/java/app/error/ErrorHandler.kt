package app.error

/** The app's log of debug lines and handled errors. */
typealias ErrorHandler = logging.util.Logger
