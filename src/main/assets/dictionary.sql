CREATE TABLE words (id INTEGER PRIMARY KEY, english TEXT NOT NULL, hindi TEXT NOT NULL, favourite INTEGER NOT NULL DEFAULT 0);
INSERT INTO words (english, hindi) VALUES
 ('apple', 'सेब'), ('book', 'किताब'), ('bread', 'रोटी'), ('brother', 'भाई'), ('cat', 'बिल्ली'),
 ('child', 'बच्चा'), ('city', 'शहर'), ('cloud', 'बादल'), ('dog', 'कुत्ता'), ('door', 'दरवाज़ा'),
 ('earth', 'पृथ्वी'), ('flower', 'फूल'), ('friend', 'दोस्त'), ('garden', 'बगीचा'), ('happy', 'खुश'),
 ('house', 'घर'), ('knowledge', 'ज्ञान'), ('moon', 'चाँद'), ('mother', 'माँ'), ('river', 'नदी'),
 ('school', 'विद्यालय'), ('sun', 'सूरज'), ('teacher', 'शिक्षक'), ('tree', 'पेड़'), ('water', 'पानी');
CREATE TABLE phrase_groups (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
INSERT INTO phrase_groups (id, name) VALUES (1, 'Greetings'), (2, 'Travel'), (3, 'Shopping');
CREATE TABLE phrases (id INTEGER PRIMARY KEY, groupid INTEGER NOT NULL, english TEXT NOT NULL, hindi TEXT NOT NULL);
INSERT INTO phrases (groupid, english, hindi) VALUES
 (1, 'Good morning', 'सुप्रभात'), (1, 'How are you?', 'आप कैसे हैं?'), (1, 'Nice to meet you', 'आपसे मिलकर खुशी हुई'),
 (2, 'Where is the station?', 'स्टेशन कहाँ है?'), (2, 'How far is it?', 'यह कितनी दूर है?'),
 (3, 'How much is this?', 'यह कितने का है?'), (3, 'It is too expensive', 'यह बहुत महँगा है');
CREATE TABLE idiom_categories (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
INSERT INTO idiom_categories (id, name) VALUES (1, 'Work'), (2, 'Time'), (3, 'Feelings');
CREATE TABLE idioms (id INTEGER PRIMARY KEY, groupid INTEGER NOT NULL, english TEXT NOT NULL, hindi TEXT NOT NULL);
INSERT INTO idioms (groupid, english, hindi) VALUES
 (1, 'Burn the midnight oil', 'देर रात तक मेहनत करना'), (1, 'A piece of cake', 'बहुत आसान काम'),
 (2, 'Once in a blue moon', 'बहुत कम, कभी-कभार'), (2, 'Better late than never', 'देर आए दुरुस्त आए'),
 (3, 'On cloud nine', 'बहुत खुश होना');
CREATE TABLE sentences (id INTEGER PRIMARY KEY, english TEXT NOT NULL, hindi TEXT NOT NULL);
INSERT INTO sentences (english, hindi) VALUES
 ('I am going to school.', 'मैं विद्यालय जा रहा हूँ।'), ('What is your name?', 'आपका नाम क्या है?'),
 ('Please sit down.', 'कृपया बैठिए।'), ('I like to read books.', 'मुझे किताबें पढ़ना पसंद है।'),
 ('The sun rises in the east.', 'सूरज पूर्व में उगता है।');
CREATE TABLE quotes (id INTEGER PRIMARY KEY, english TEXT NOT NULL, hindi TEXT NOT NULL);
INSERT INTO quotes (english, hindi) VALUES
 ('Knowledge is power.', 'ज्ञान ही शक्ति है।'), ('Practice makes perfect.', 'अभ्यास से ही निपुणता आती है।'),
 ('Where there is a will, there is a way.', 'जहाँ चाह, वहाँ राह।');
CREATE TABLE conversations (id INTEGER PRIMARY KEY, english TEXT NOT NULL, hindi TEXT NOT NULL);
INSERT INTO conversations (english, hindi) VALUES
 ('Hello, how are you?', 'नमस्ते, आप कैसे हैं?'), ('I am fine, thank you.', 'मैं ठीक हूँ, धन्यवाद।'),
 ('Where do you live?', 'आप कहाँ रहते हैं?'), ('I live in Delhi.', 'मैं दिल्ली में रहता हूँ।');
