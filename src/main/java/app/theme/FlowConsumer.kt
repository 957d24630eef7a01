package app.theme

/** What the theme list's collectors hand each state to: the tab page (StateCollector case 13). */
typealias FlowConsumer = ThemesFragment
